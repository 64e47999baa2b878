/*
 * Declares the suspend Retrofit endpoints for saved chat histories: list, fetch, attachments,
 * create, delete, merge, share, clone, pin and unpin. Every call carries AuthTokenAnnotation, and
 * only mergeChats asks for TokenMode.LoggedIn instead of the default mode.
 */
package unnamed

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.service.auth.annotation.TokenMode

interface ChatHistoryApi {

    @AuthTokenAnnotation
    @GET("/chat_history/")
    suspend fun listChatHistory(
    ): ChatListResponse


    /**
     * Returns the raw Response so callers can check the status as well as the body; Retrofit
     * leaves out the If-Modified-Since header when ifModifiedSince is null.
     */
    @AuthTokenAnnotation
    @GET("/chat_history/{id}/")
    suspend fun getChatHistory(
        @Path("id") id: String,
        @Header("If-Modified-Since") ifModifiedSince: String?,
    ): Response<ChatHistoryInput>

    @AuthTokenAnnotation
    @GET("/chat_history/{chat_id}/attachment/{file_id}")
    suspend fun getAttachment(
        @Path("chat_id") chatId: String,
        @Path("file_id") fileId: String,
    ): AttachmentResponse

    /**
     * The Unit body is discarded, so success can only be judged from the Response status code.
     */
    @AuthTokenAnnotation
    @DELETE("/chat_history/{id}")
    suspend fun deleteChat(@Path("id") id: String): Response<Unit>

    @AuthTokenAnnotation
    @ko5("/chat_history/")
    suspend fun createChat(@Body body: ChatHistoryUpdateRequestBody): ChatHistoryCreateResponse

    /**
     * The only endpoint that overrides the token mode, requiring TokenMode.LoggedIn.
     */
    @AuthTokenAnnotation(mode = TokenMode.LoggedIn)
    @ko5("/chat_history/merge")
    suspend fun mergeChats(
        @Body body: MergeHistoryRequest,
    ): Response<Unit>

    @AuthTokenAnnotation
    @lo5("/chat_history/{id}/share")
    suspend fun shareChat(@Path("id") id: String): ShareChatResponse

    @AuthTokenAnnotation
    @lo5("/chat_history/shared/{id}/clone")
    suspend fun cloneSharedChat(@Path("id") id: String): SharedChat

    /**
     * With no Response wrapper, a non-2xx status surfaces as an exception thrown from this suspend
     * call rather than as a value; unpinChat behaves the same way.
     */
    @AuthTokenAnnotation
    @lo5("/chat_history/{id}/pin")
    suspend fun pinChat(@Path("id") id: String)

    @AuthTokenAnnotation
    @lo5("/chat_history/{id}/unpin")
    suspend fun unpinChat(@Path("id") id: String)
}
