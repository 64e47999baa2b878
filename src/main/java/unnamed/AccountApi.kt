package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.service.auth.annotation.TokenMode
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The account routes of the auth backend: e-mail code sign-in (sign-up on an unknown address),
 * Google and Apple sign-in, the user, its subscriptions, sign-out and deletion. The sign-in calls
 * carry the anonymous user's token, so the backend can join the two.
 */
interface AccountApi {
    @POST("auth/v1/logins/email")
    suspend fun signIn(@Body request: SignInRequest, @Header("x-anonym-token") anonymousToken: String?): Response<Unit>

    @POST("auth/v1/logins/email/access")
    suspend fun accessAccount(@Body request: AccessAccountRequest): Response<AuthAccessResponse>

    @POST("auth/v1/logins/google")
    suspend fun signInWithGoogle(@Body request: SocialSignInRequest, @Header("x-anonym-token") anonymousToken: String?): Response<AuthAccessResponse>

    @POST("auth/v1/logins/apple")
    suspend fun signInWithApple(@Body request: SocialSignInRequest, @Header("x-anonym-token") anonymousToken: String?): Response<AuthAccessResponse>

    @AuthTokenAnnotation(mode = TokenMode.LoggedIn)
    @GET("auth/v1/users/me")
    suspend fun getLoggedInUserData(): UserDataResponse

    @AuthTokenAnnotation(mode = TokenMode.Anonymous)
    @GET("auth/v1/users/me")
    suspend fun getAnonymousUserData(): UserDataResponse

    @AuthTokenAnnotation(mode = TokenMode.LoggedIn)
    @GET("auth/v1/users/me/subscriptions")
    suspend fun getSubscriptions(): Response<Unit>

    @AuthTokenAnnotation(mode = TokenMode.LoggedIn)
    @POST("auth/v1/users/{userCode}/subscriptions/google/{purchaseToken}")
    suspend fun verifyGoogleSubscription(@Path("userCode") userCode: String, @Path("purchaseToken") purchaseToken: String): Response<Unit>

    @POST("auth/v1/subscriptions/move")
    suspend fun moveSubscriptions(@Body request: MoveSubscriptionsRequest): Response<Unit>

    @AuthTokenAnnotation(mode = TokenMode.LoggedIn)
    @POST("auth/v1/users/me/clone")
    suspend fun cloneAccount(): Response<CloneAccountResponse>

    @AuthTokenAnnotation(mode = TokenMode.LoggedIn)
    @RefreshTokenAnnotation
    @POST("auth/v1/logins/logout")
    suspend fun logout(): Response<Unit>

    @AuthTokenAnnotation(mode = TokenMode.LoggedIn)
    @DELETE("auth/v1/users/me")
    suspend fun deleteAccount(): Response<Unit>
}

/** The chat-history route that joins the anonymous user's chats to the signed-in account. */
interface HistoryApi {
    @AuthTokenAnnotation(mode = TokenMode.LoggedIn)
    @POST("/chat_history/merge")
    suspend fun mergeHistory(@Body body: MergeHistoryRequest): Response<Unit>
}
