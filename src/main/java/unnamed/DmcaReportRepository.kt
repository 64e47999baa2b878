package unnamed

import retrofit2.HttpException
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/** The chat-history route that files a copyright (DMCA) report on a stored chat or one of its messages. */
interface DmcaReportApi {
    @AuthTokenAnnotation
    @POST("/chat_history/dmca")
    suspend fun report(@Body request: DmcaReportRequest): Response<Unit>
}

/** Sends copyright reports to the backend; a refused report throws [HttpException]. */
class DmcaReportRepository(private val api: DmcaReportApi) {
    suspend fun report(request: DmcaReportRequest) {
        val response = api.report(request)
        if (!response.isSuccessful) throw HttpException(response)
    }
}
