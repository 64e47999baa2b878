package unnamed

import kotlinx.serialization.Serializable
import retrofit2.Response

/** POST auth/v1/logins/email: the address the sign-in code goes to. */
@Serializable
data class SignInRequest(val email: String)

/** POST auth/v1/logins/email/access: the address and the code sent to it. */
@Serializable
data class AccessAccountRequest(val email: String, val code: String)

/** Google or Apple sign-in: the provider's token and the platform ("android"). */
@Serializable
data class SocialSignInRequest(val token: String, val platform: String)

/** Moves the anonymous user's subscriptions to the account signed in on this device. */
@Serializable
data class MoveSubscriptionsRequest(val fromUserCode: String, val toUserCode: String)

/** POST /chat_history/merge: the anonymous user's token, whose chats join the account's. */
@Serializable
data class MergeHistoryRequest(val sourceToken: String)

/** The signed-in (or anonymous) user as the backend describes it. */
@Serializable
data class UserDataResponse(
    val userCode: String,
    val email: String? = null,
    val isPremium: Boolean = false,
    val subscriptionType: String? = null,
    val subscriptionStatus: String? = null,
    val expirationDate: String? = null,
)

/** Cloning the account for another device: the new access token and the codes. */
@Serializable
data class CloneAccountResponse(val accessToken: String, val userCode: String, val cloneCode: String)

data class ClonedAccount(val userCode: String, val cloneCode: String)

/** The tokens of a session that was just signed in. */
data class UserDomainData(val accessToken: String, val refreshToken: String)

fun AuthAccessResponse.toUserDomainData() = UserDomainData(accessToken, refreshToken)

/** The refresh token the backend set as a cookie on [this] response, as the app stores it. */
fun Response<*>.extractRefreshToken(): String =
    headers().values("Set-Cookie").firstOrNull()?.substringBefore(';').orEmpty()

/** The same outcome without its value. */
fun CallResult<*>.toUnit(): CallResult<Unit> = when (this) {
    is CallSuccess -> CallSuccess(Unit)
    is AuthFailure -> this
}

/** The backend moved the subscriptions of an account that already had them (409). */
object SubscriptionConflictEvent

/** The purchase is already linked to as many accounts as it may be. */
object SubscriptionLimitReachedEvent

/** The tokens of a sign-in answer. */
fun Response<AuthAccessResponse>.toUserDomainData() = body()!!.toUserDomainData()
