package unnamed

import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path

/** The user's memory kept by the backend: one value per category key. */
interface MemoryApi {

    @AuthTokenAnnotation
    @GET("/memory")
    suspend fun fetchMemory(): UserMemoryResponse

    @AuthTokenAnnotation
    @DELETE("/memory/{key}")
    suspend fun deleteByKey(@Path("key") key: String): Response<Unit>

    @AuthTokenAnnotation
    @DELETE("/memory")
    suspend fun deleteAll(): Response<Unit>
}
