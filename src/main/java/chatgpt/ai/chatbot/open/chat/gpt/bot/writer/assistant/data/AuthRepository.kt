package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data

import android.net.Uri
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.domain.DomainError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import unnamed.AuthState
import unnamed.ClonedAccount
import unnamed.LoggedInAuthUserData
import unnamed.CallResult
import unnamed.UserDataResponse
import unnamed.UserDomainData

/**
 * The account: e-mail code, Google and Apple sign-in, the sign-in link's refresh token, whether a
 * user is signed in, its subscriptions, sign-out and deletion. Implemented by GeniusAuthRepository.
 */
interface AuthRepository {
    /** Account events the app reacts to (a subscription conflict or limit). */
    val authEventsFlow: SharedFlow<Any>

    val authStateFlow: Flow<AuthState>

    /** The signed-in user as stored (address, name, picture); null while nobody is signed in. */
    val loggedInUserFlow: Flow<LoggedInAuthUserData?>

    suspend fun getSubscriptions(): CallResult<*>

    suspend fun isAuthorized(): Boolean

    /** Signs in with the [code] sent to [email]. */
    suspend fun accessAccount(email: String, code: String): CallResult<Unit>

    suspend fun cloneAccount(): CallResult<ClonedAccount>

    suspend fun getAndStoreAuthUserData(data: UserDomainData)

    suspend fun logoutOnUnauthorizedError(error: DomainError)

    /** Sends a new code to [email]. */
    suspend fun resendOtpCode(email: String): CallResult<Unit>

    suspend fun loadAndSaveAnonymousUserData(): CallResult<UserDataResponse>

    suspend fun loadAndSaveLoggedInUserData(failOnMoveError: Boolean): CallResult<UserDataResponse>

    suspend fun getUserCode(): String?

    suspend fun verifyGoogleSubscription(subscription: String): CallResult<Unit>

    suspend fun signInWithApple(appleOAuthResData: String, platform: String): CallResult<Unit>

    suspend fun deleteAccount(): CallResult<Unit>

    suspend fun signOut(): CallResult<Unit>

    suspend fun signInWithRefreshToken(refreshToken: String): CallResult<Unit>

    suspend fun signInWithGoogle(token: String, platform: String, subscriptionPurchase: Uri?): CallResult<Unit>

    /** Asks the backend to send a sign-in code to [email]; an unknown address is signed up. */
    suspend fun signIn(email: String): CallResult<Unit>

    suspend fun signUp(email: String): CallResult<Unit>

    suspend fun moveAnonymousUserSubs(basicSubscriptionData: LoggedInAuthUserData): Result<Unit>
}
