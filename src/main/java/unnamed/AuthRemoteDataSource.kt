package unnamed

/**
 * The account's backend calls for GeniusAuthRepository. The anonymous token is handed to the
 * sign-in calls so the backend can join the anonymous user's data to the account.
 */
class AuthRemoteDataSource(private val api: AccountApi) {
    suspend fun signIn(request: SignInRequest, anonymousToken: String?) = api.signIn(request, anonymousToken)

    suspend fun accessAccount(request: AccessAccountRequest) = api.accessAccount(request)

    suspend fun signInWithGoogle(request: SocialSignInRequest, anonymousToken: String?) = api.signInWithGoogle(request, anonymousToken)

    suspend fun signInWithApple(request: SocialSignInRequest, anonymousToken: String?) = api.signInWithApple(request, anonymousToken)

    suspend fun getLoggedInUserData() = api.getLoggedInUserData()

    suspend fun getAnonymousUserData() = api.getAnonymousUserData()

    suspend fun getSubscriptions() = api.getSubscriptions()

    suspend fun verifyGoogleSubscription(userCode: String, purchaseToken: String) = api.verifyGoogleSubscription(userCode, purchaseToken)

    suspend fun moveSubscriptions(request: MoveSubscriptionsRequest) = api.moveSubscriptions(request)

    suspend fun cloneAccount() = api.cloneAccount()

    suspend fun logout() = api.logout()

    suspend fun deleteAccount() = api.deleteAccount()
}
