/*
 * Retrofit call that fetches an archive as a raw body from an absolute URL.
 */
package unnamed

import retrofit2.http.Url

import okhttp3.ResponseBody

interface ArchiveDownloadApi {
    @Headers2
    @ApiRequest
    suspend fun downloadArchive(@Url archiveUrl: String): RetrofitResponse<ResponseBody>
}
