/*
 * Declares Retrofit endpoints for a chat server. Token registration, file upload and stream
 * cancelling are suspend calls. The chat stream returns an ApiCall that the caller executes.
 */
package unnamed

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Streaming
import retrofit2.http.Url

interface ChatServerApi {

    @ApiEndpoint
    @POST("/device/fcmToken")
    suspend fun registerFcmToken(@Body request: FcmTokenRequest): FcmTokenResponse



    @ApiEndpoint
    @Multipart
    @POST("/v1/files/upload")
    suspend fun uploadFile(
        @Part file: MultipartBody.Part,
        @Header("User-Agent") userAgent: String,
        @Header("Connection") connection: String,
        @Header("x-client-feature") featureHeader: String
    ): FileUploadResponse



    @ApiEndpoint
    @Streaming
    @POST
    @Headers("Accept: text/event-stream")
    fun streamChat(
        @Url url: String,
        @Body body: RequestBody,
        @Header("x-client-feature") feature: String,
        @Header("x-image-model") imageModel: String
    ): ApiCall<ResponseBody>


    @ApiEndpoint
    @POST("/v4/chats/stream/{streamId}/cancel")
    suspend fun cancelStream(
        @Path("streamId") streamId: String,
        @Body request: CancelStreamRequest
    )


}
