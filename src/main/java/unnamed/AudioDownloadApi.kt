/*
 * Retrofit call that streams an audio file from a full URL and sends a No-Authentication header.
 */
package unnamed

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Streaming
import retrofit2.http.Url
import okhttp3.ResponseBody

interface AudioDownloadApi {

    @Streaming
    @Headers(value = ["No-Authentication:true"])
    @GET
    suspend fun downloadAudio(@Url audioFileUrl: String): ResponseBody

}
