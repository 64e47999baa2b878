/*
 * A Retrofit API with a suspending GET to v2/meta that passes app name, environment and version as
 * query parameters.
 */
package unnamed

import retrofit2.http.GET
import retrofit2.http.Query

interface MetaApi {
    @GET("v2/meta")
    @ApiRequest
    suspend fun fetchMeta(@Query("appName") appName: String, @Query("env") env: String, @Query("appVersion") appVersion: String): MetaResponse
}
