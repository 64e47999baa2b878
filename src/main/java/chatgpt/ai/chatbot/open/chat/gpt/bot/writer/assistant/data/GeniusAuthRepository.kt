/*
 * Manages the account lifecycle: email, Apple, Google and refresh-token sign-in, account access by
 * code, cloning, sign-out and deletion. Each call goes to the remote data source, and tokens and
 * user data are saved through the local data source. Most requests go through apiCall, which turns
 * a thrown error or an unsuccessful Response into an AuthFailure from the chosen error handler. A
 * shared Mutex stops token storage, user loading and user-code lookup from interleaving. After a
 * logged-in user is loaded, anonymous subscriptions are moved and history merged before anonymous
 * data is cleared. Two flows started in init verify purchases and refetch subscriptions when
 * billing or auth state changes.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data

import android.net.Uri
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.AuthManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.AuthType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.service.auth.interceptor.utils.AuthAccessTokenManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.domain.AuthTokenError
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.domain.CommonError
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.domain.DomainError
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.domain.SignInSignUpError
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.account.AccessTokenKeys
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.account.AuthLocalDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.account.RefreshTokenKeys
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.SubscriptionLimitReachedException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import retrofit2.Response
import timber.log.Timber
import unnamed.AccessAccountErrorHandler
import unnamed.AccessAccountRequest
import unnamed.AnonymousAuthUserData as AnonymousUser
import unnamed.AuthFailure
import unnamed.AuthRemoteDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.AuthRepository
import unnamed.AuthState
import unnamed.ChatboxErrorHandler
import unnamed.ClonedAccount
import unnamed.ErrorHandler
import unnamed.SignInAnalytics as EventTracker
import unnamed.HistoryApi
import unnamed.LoggedInAuthUserData as LoggedInUser
import unnamed.MergeHistoryRequest
import unnamed.MoveSubscriptionsRequest
import unnamed.NetworkChecker
import unnamed.CallResult
import unnamed.SignInErrorHandler
import unnamed.SignInRequest
import unnamed.SocialSignInRequest
import unnamed.SubscriptionConflictEvent
import unnamed.SubscriptionLimitReachedEvent
import unnamed.UserDataResponse
import unnamed.CallSuccess
import unnamed.UserDomainData
import unnamed.extractRefreshToken
import unnamed.toUnit
import unnamed.toUserDomainData

/**
 * The billing parameter is not kept as a field; only the init collectors use its flows.
 */
internal class GeniusAuthRepository(
    private val scope: CoroutineScope,
    private val accountLocalDataSource: AuthLocalDataSource,
    private val networkChecker: NetworkChecker,
    private val remoteDataSource: AuthRemoteDataSource,
    private val errorHandler: ChatboxErrorHandler,
    private val accessAccountErrorHandler: AccessAccountErrorHandler,
    private val defaultErrorHandler: SignInErrorHandler,
    billing: BillingRepository,
    private val authTokenManager: AuthManager,
    private val deepLinkParser: AuthAccessTokenManager,
    private val eventTracker: EventTracker,
    private val historyApi: HistoryApi,
) : AuthRepository {
    /**
     * Guards getAndStoreAuthUserData, withUserCode and signInWithRefreshToken. A coroutine Mutex
     * is not reentrant, so code running under it must not call any of these three again, or it
     * will wait on itself forever.
     */
    private val mutex = Mutex()

    /**
     * With no replay, tryEmit drops an event when no collector is subscribed. The one extra buffer
     * slot holds a single pending event for a slow collector; a second pending event makes tryEmit
     * return false and is lost.
     */
    private val authEvents = MutableSharedFlow<Any>(extraBufferCapacity = 1)

    override val authEventsFlow: SharedFlow<Any> = authEvents.asSharedFlow()

    /**
     * Authenticated only when a stored logged-in user has a non-null userCode; a missing user, or
     * one with a null code, maps to NotAuthenticated.
     */
    override val authStateFlow: Flow<AuthState> = accountLocalDataSource.loggedInUserFlow.map { user ->
        if (user?.userCode != null) AuthState.Authenticated(user.userCode) else AuthState.NotAuthenticated()
    }

    /**
     * Read through on every access; nothing is cached here.
     */
    override val loggedInUserFlow: Flow<LoggedInUser?> get() = accountLocalDataSource.loggedInUserFlow

    init {
        // combine waits until all three flows have emitted once, then re-runs on every change. For
        // example, a signed-in user whose billing flow reports not subscribed while a purchase
        // token exists gets that token verified. Only the last purchase's token is used.
        combine(
            billing.purchaseFlow.map { it?.lastOrNull()?.purchaseToken }.distinctUntilChanged(),
            authStateFlow.map { it is AuthState.Authenticated }.distinctUntilChanged(),
            billing.billingFlow,
        ) { purchaseToken, isAuthenticated, isSubscribed ->
            if (purchaseToken != null && isAuthenticated && !isSubscribed) {
                // Runs inside the combine transform, so further billing or auth changes wait until
                // verification, which takes the mutex through withUserCode, finishes.
                verifyGoogleSubscription(purchaseToken)
            }
        }.launchIn(scope)

        // Refetches subscriptions when premium status changes or the authenticated user code
        // changes, including a change to null on sign-out.
        combine(
            billing.premiumStatusFlow.distinctUntilChanged(),
            authStateFlow.map { (it as? AuthState.Authenticated)?.userCode }.distinctUntilChanged(),
        ) { _, _ ->
            getSubscriptions()
        }.launchIn(scope)
    }

    override suspend fun getSubscriptions(): CallResult<*> {
        Timber.tag(TAG).d("getSubscriptions")
        // Runs on the IO dispatcher. Callers inside this class ignore the returned result.
        return withContext(Dispatchers.IO) {
            apiCall(errorHandler) { remoteDataSource.getSubscriptions() }
        }
    }

    /**
     * Takes one snapshot of the current auth state rather than observing it.
     */
    override suspend fun isAuthorized(): Boolean = authStateFlow.first() is AuthState.Authenticated

    override suspend fun accessAccount(email: String, code: String): CallResult<Unit> {
        // Without a network the remote is never called and UnableFetchData is returned.
        if (!networkChecker.hasNetwork()) {
            return AuthFailure(CommonError.UnableFetchData())
        }
        return apiCall(accessAccountErrorHandler) {
            remoteDataSource.accessAccount(AccessAccountRequest(email, code))
        }.also { res ->
            when (res) {
                is CallSuccess -> {
                    // User data and tokens are stored before the subscriptions are fetched.
                    getAndStoreAuthUserData(res.value.toUserDomainData())
                    // The value returned to the caller is the access call's result reduced to
                    // Unit, whatever storing the user data or fetching subscriptions produced.
                    getSubscriptions()
                }

                is AuthFailure -> {
                    Unit
                }
            }
        }.toUnit()
    }

    override suspend fun cloneAccount(): CallResult<ClonedAccount> {
        val result = apiCall(errorHandler) {
            remoteDataSource.cloneAccount()
        }
        // An Unauthorized failure signs the user out before the failure is passed back.
        when (result) {
            is CallSuccess -> Unit
            is AuthFailure -> logoutOnUnauthorizedError(result.error)
        }
        return when (result) {
            is CallSuccess -> {
                val response = result.value
                // A successful response with a null body becomes an UnknownError failure, and
                // nothing is stored.
                val cloneResponse = response.body() ?: return AuthFailure(
                    CommonError.UnknownError(errorMessage = "clone account response body is null")
                )
                accountLocalDataSource.storeEncryptedString(cloneResponse.accessToken)
                // The refresh token is taken from the whole Response by extractRefreshToken, not
                // from the body.
                val cloneDataEntity = response.extractRefreshToken()
                accountLocalDataSource.storeEncryptedStringForKey(cloneDataEntity)
                val cloneUiData = ClonedAccount(cloneResponse.userCode, cloneResponse.cloneCode)
                CallSuccess(cloneUiData)
            }

            is AuthFailure -> AuthFailure(result.error)
        }
    }

    /**
     * The tokens are stored before the user-data request. failOnMoveError = true means a failed
     * subscription move also counts as failure; then a blank LoggedInUser is stored and signOut
     * runs, all while the mutex is held.
     */
    override suspend fun getAndStoreAuthUserData(data: UserDomainData) {
        mutex.withLock {
            accountLocalDataSource.storeEncryptedString(data.accessToken)
            accountLocalDataSource.storeEncryptedStringForKey(data.refreshToken)
            when (loadAndSaveLoggedInUserData(failOnMoveError = true)) {
                is CallSuccess -> Unit
                is AuthFailure -> {
                    accountLocalDataSource.storeUserData(LoggedInUser())
                    // Safe to call under the lock because signOut and doOnLogout never take the
                    // mutex.
                    signOut()
                }
            }
        }
    }

    override suspend fun logoutOnUnauthorizedError(error: DomainError) {
        // Any other error is ignored, so only a token rejection forces a logout.
        if (error !is AuthTokenError.Unauthorized) return
        Timber.tag(TAG).d("Unauthorized error, signing out")
        eventTracker.logForcedLogout("", "", "")
        signOut()
    }

    override suspend fun resendOtpCode(email: String): CallResult<Unit> {
        if (!networkChecker.hasNetwork()) {
            return AuthFailure(
                CommonError.UnableFetchData()
            )
        }
        // Uses the same endpoint as signIn but with errorHandler, so a UserNotFound error is
        // returned as is rather than falling back to signUp.
        return apiCall(errorHandler) {
            remoteDataSource.signIn(
                SignInRequest(email),
                anonymousToken()
            )
        }.toUnit()
    }

    /**
     * On success only the anonymous userCode is saved; on failure nothing is stored and the
     * failure is returned unchanged.
     */
    override suspend fun loadAndSaveAnonymousUserData(): CallResult<UserDataResponse> {
        val result = apiCall(errorHandler) {
            remoteDataSource.getAnonymousUserData()
        }
        when (result) {
            is CallSuccess -> accountLocalDataSource.storeUserData(AnonymousUser(result.value.userCode))
            is AuthFailure -> return result
        }
        return result
    }

    /**
     * Loads the logged-in user, moves anonymous subscriptions to it, then stores it. For example,
     * if the move fails, failOnMoveError = true returns UnknownError with nothing stored, while
     * false logs a warning, stores the user and returns the original success.
     */
    override suspend fun loadAndSaveLoggedInUserData(failOnMoveError: Boolean): CallResult<UserDataResponse> {
        val result = apiCall(errorHandler) { remoteDataSource.getLoggedInUserData() }
        val data = when (result) {
            is CallSuccess -> result.value
            is AuthFailure -> return result
        }
        val basicUserData = LoggedInUser(
            userCode = data.userCode,
            email = data.email,
        )
        // The user is stored here only when the move succeeded.
        val moveResult = moveAnonymousUserSubs(basicUserData).onSuccess {
            accountLocalDataSource.storeUserData(basicUserData)
        }
        // A null error means the move succeeded and the user is already stored, so the fetched
        // data is returned.
        val moveError = moveResult.exceptionOrNull() ?: return result
        if (failOnMoveError) {
            return AuthFailure(CommonError.UnknownError(moveError))
        }
        Timber.tag(TAG).w(moveError.toString())
        accountLocalDataSource.storeUserData(basicUserData)
        return result
    }

    /**
     * Prefers the logged-in code and falls back to the anonymous one; null when neither is stored.
     */
    override suspend fun getUserCode(): String? =
        (accountLocalDataSource.loggedInUserFlow.firstOrNull()?.userCode
            ?: accountLocalDataSource.anonymousUserFlow.firstOrNull()?.userCode)

    override suspend fun verifyGoogleSubscription(subscription: String): CallResult<Unit> {
        Timber.tag(TAG).d("verifyGoogleSubscription")
        // Runs under the mutex via withUserCode; fails with UnableFetchData offline or
        // UnknownError when no user code can be resolved.
        val result = withUserCode { userCode ->
            apiCall(errorHandler) {
                remoteDataSource.verifyGoogleSubscription(userCode, subscription)
            }
        }
        when (result) {
            is CallSuccess -> Unit
            is AuthFailure -> {
                Timber.tag(TAG).d("${result.error}")
                // Only this error reaches listeners, as SubscriptionLimitReachedEvent; other
                // failures are just logged and returned.
                if (result.error is SubscriptionLimitReachedException) {
                    authEvents.tryEmit(SubscriptionLimitReachedEvent)
                }
            }
        }
        return result.toUnit()
    }

    /**
     * Resolves a user code in this order: a stored access token with a stored logged-in code uses
     * that code; a token without a stored code loads the logged-in user; no token and no anonymous
     * code loads an anonymous user; otherwise the stored logged-in code, else the anonymous one.
     * The block runs while the lock is held.
     */
    private suspend fun <T> withUserCode(block: suspend (userCode: String) -> CallResult<T>): CallResult<T> =
        mutex.withLock {
            if (!networkChecker.hasNetwork()) {
                return@withLock AuthFailure(CommonError.UnableFetchData())
            }
            val token = accountLocalDataSource.getDecryptedData(AccessTokenKeys.INSTANCE)
            val loggedInUser = accountLocalDataSource.loggedInUserFlow.firstOrNull()
            val anonymousUser = accountLocalDataSource.anonymousUserFlow.firstOrNull()
            var userCode: String? = null
            if (token != null && loggedInUser?.userCode != null) {
                userCode = loggedInUser.userCode
            } else if (token != null) {
                // Signed in, but the user data is not stored locally yet
                when (val userResult = loadAndSaveLoggedInUserData(failOnMoveError = true)) {
                    is CallSuccess -> userCode = userResult.value.userCode
                    is AuthFailure -> Unit
                }
            } else if (anonymousUser?.userCode == null) {
                when (val userResult = loadAndSaveAnonymousUserData()) {
                    is CallSuccess -> userCode = userResult.value.userCode
                    is AuthFailure -> Unit
                }
            } else {
                userCode = loggedInUser?.userCode ?: anonymousUser.userCode
            }
            // When no code was resolved, the block is skipped and an UnknownError is returned.
            userCode?.let { block(it) }
                ?: AuthFailure(CommonError.UnknownError(errorMessage = "userCode is null"))
        }

    override suspend fun signInWithApple(appleOAuthResData: String, platform: String): CallResult<Unit> {
        if (!networkChecker.hasNetwork()) {
            return AuthFailure(CommonError.UnableFetchData())
        }
        return apiCall(errorHandler) {
            remoteDataSource.signInWithApple(
                SocialSignInRequest(appleOAuthResData, platform),
                anonymousToken()
            )
        }.also { res ->
            when (res) {
                is CallSuccess -> {
                    // Same order as in accessAccount: user data and tokens first, then
                    // subscriptions.
                    getAndStoreAuthUserData(res.value.toUserDomainData())
                    getSubscriptions()
                }

                is AuthFailure -> {
                    Unit
                }
            }
        }.toUnit()
    }

    override suspend fun deleteAccount(): CallResult<Unit> {
        val result = apiCall(errorHandler) {
            remoteDataSource.deleteAccount()
        }
        // On success local auth data is cleared in the background; an Unauthorized failure signs
        // out instead.
        when (result) {
            is CallSuccess -> doOnLogout()
            is AuthFailure -> logoutOnUnauthorizedError(result.error)
        }
        return result.toUnit()
    }

    /**
     * The logout request is sent only when a refresh token is stored. Local auth data is cleared
     * whatever that request returns, so the user is signed out locally even when the request
     * fails.
     */
    override suspend fun signOut(): CallResult<Unit> {
        val result = apiCall(errorHandler) {
            if (accountLocalDataSource.getDecryptedData(RefreshTokenKeys.INSTANCE) != null) {
                remoteDataSource.logout()
            }
            // The block returns Unit, so apiCall has no Response to check; only an exception
            // thrown by logout reaches the handler.
            Unit
        }
        doOnLogout()
        return result
    }

    override suspend fun signInWithRefreshToken(refreshToken: String): CallResult<Unit> {
        if (!networkChecker.hasNetwork()) {
            return AuthFailure(CommonError.UnableFetchData())
        }
        // The token, user load and cleanup run under the mutex so withUserCode cannot read
        // half-stored auth data.
        val result: CallResult<Unit> = mutex.withLock {
            // Stored tokens always carry the prefix. For example, "abc" is saved as
            // "ChatBox_refresh=abc", while a value that already starts with the prefix is saved
            // unchanged.
            if (refreshToken.startsWith(REFRESH_TOKEN_QUERY_PARAM))
                accountLocalDataSource.storeEncryptedStringForKey(refreshToken)
            else
                accountLocalDataSource.storeEncryptedStringForKey("$REFRESH_TOKEN_QUERY_PARAM$refreshToken")
            // failOnMoveError = false on the user load means a failed subscription move does not
            // fail the sign-in. A failure of either step clears all auth data.
            when (val tokenResult = deepLinkParser.refreshTokenProcess(null, "deeplink")) {
                is CallSuccess -> when (val userResult = loadAndSaveLoggedInUserData(failOnMoveError = false)) {
                    is CallSuccess -> CallSuccess(Unit)
                    is AuthFailure -> {
                        Timber.tag(TAG).d("${userResult.error}")
                        authTokenManager.cleanUpAuthData()
                        AuthFailure(userResult.error)
                    }
                }

                is AuthFailure -> {
                    Timber.tag(TAG).d("${tokenResult.error}")
                    authTokenManager.cleanUpAuthData()
                    AuthFailure(tokenResult.error)
                }
            }
        }
        if (result is CallSuccess) {
            // Called after the lock is released, and only when sign-in succeeded.
            getSubscriptions()
        }
        return result
    }

    override suspend fun signInWithGoogle(
        token: String,
        platform: String,
        subscriptionPurchase: Uri?
    ): CallResult<Unit> {
        if (!networkChecker.hasNetwork()) {
            return AuthFailure(CommonError.UnableFetchData())
        }
        return apiCall(errorHandler) {
            remoteDataSource.signInWithGoogle(
                SocialSignInRequest(token, platform),
                anonymousToken()
            )
        }.also { res ->
            when (res) {
                is CallSuccess -> {
                    getAndStoreAuthUserData(res.value.toUserDomainData())
                    // Runs after the user has been stored; if no user is stored the update lambda
                    // yields null, and a null Uri stores a null string.
                    accountLocalDataSource.updateUserData { it?.copy(profileImageUriString = subscriptionPurchase?.toString()) }
                    getSubscriptions()
                }

                is AuthFailure -> {
                    Unit
                }
            }
        }.toUnit()
    }

    override suspend fun signIn(email: String): CallResult<Unit> {
        return apiCall(defaultErrorHandler) {
            remoteDataSource.signIn(
                SignInRequest(email),
                anonymousToken()
            )
        }.let {
            // For example, an unknown email makes the first request fail with UserNotFound, and
            // signUp sends the same request a second time.
            if (it is AuthFailure && it.error is SignInSignUpError.UserNotFound) {
                Timber.i("User not found, signing up")
                signUp(email)
            } else {
                it.toUnit()
            }
        }
    }

    /**
     * Same endpoint and request as signIn, without the UserNotFound fallback.
     */
    override suspend fun signUp(email: String): CallResult<Unit> =
        apiCall(defaultErrorHandler) {
            remoteDataSource.signIn(
                SignInRequest(email),
                anonymousToken()
            )
        }.toUnit()

    /**
     * Ordering matters here. Subscriptions move first, then history merges with the anonymous
     * token, and only after that are local history and the anonymous token cleared. Any throw,
     * including the `!!` below when no anonymous user can be loaded, is caught by runCatching and
     * returned as a failure, which leaves history and the anonymous token in place.
     */
    override suspend fun moveAnonymousUserSubs(basicSubscriptionData: LoggedInUser): Result<Unit> = runCatching {
        var anonymousUser = accountLocalDataSource.anonymousUserFlow.firstOrNull()
        if (anonymousUser?.userCode == null) {
            when (loadAndSaveAnonymousUserData()) {
                is CallSuccess -> Unit
                is AuthFailure -> throw IllegalStateException("Anonymous user code is null")
            }
            // Re-read after loading, since loadAndSaveAnonymousUserData stores the code but
            // returns only the response.
            anonymousUser = accountLocalDataSource.anonymousUserFlow.firstOrNull()
        }
        // A null userCode becomes an empty string here instead of failing.
        val anonymousUserCode = anonymousUser!!.userCode ?: ""
        val destUserCode = basicSubscriptionData.userCode ?: ""

        val moveSubsDto = MoveSubscriptionsRequest(anonymousUserCode, destUserCode)
        val moveSubsResponse = remoteDataSource.moveSubscriptions(moveSubsDto)
        val responseCode = moveSubsResponse.code()

        // 409 Conflict is not treated as a failure
        if (!moveSubsResponse.isSuccessful && responseCode != 409) {
            throw IllegalStateException("Failed to move subscriptions")
        }

        // A 409 emits SubscriptionConflictEvent, then the merge and cleanup still go ahead.
        if (responseCode == 409)
            authEvents.tryEmit(SubscriptionConflictEvent)

        val authToken = anonymousToken()
        // Without an anonymous token the merge is skipped, but anonymous data is still cleared.
        if (!authToken.isNullOrEmpty()) {
            val mergeResponse = historyApi.mergeHistory(
                MergeHistoryRequest("Bearer $authToken")
            )
            if (!mergeResponse.isSuccessful) {
                throw IllegalStateException("Failed to merge history: ${mergeResponse.code()}")
            }
        }
        // The merged chats come back with the account's history import.
        authTokenManager.cleanAnonymousUserData()
    }

    private fun doOnLogout() {
        // Launched in the scope and not awaited, so callers such as signOut may return before
        // cleanup has finished.
        scope.launch {
            authTokenManager.cleanUpAuthData()
        }
    }

    // Runs a request; unsuccessful HTTP responses and thrown errors are mapped by the given handler
    private inline fun <T> apiCall(handler: ErrorHandler, request: () -> T): CallResult<T> =
        try {
            // The function is inline, so the request lambda may call suspend functions.
            val response = request()
            // For example, a 404 Response is turned into an HttpException here, caught below and
            // mapped by the handler; values that are not a Response are never checked.
            if (response is Response<*> && !response.isSuccessful) {
                throw HttpException(response)
            }
            // A successful Response is wrapped whole, which is why callers read body() or headers
            // from it.
            CallSuccess(response)
        } catch (t: Throwable) {
            Timber.e(t)
            // Logged and passed to the given handler, so each flow can map the same exception to
            // its own domain error.
            handler.handle(t)
        }

    /** The anonymous user's token, which the sign-in calls hand to the backend (AuthManager makes the user when none is stored, as after a sign-out). */
    private suspend fun anonymousToken(): String? =
        authTokenManager.getAccessToken(AuthType.Anonymous)?.token

    companion object {
        /**
         * Prefix that every stored refresh token carries; signInWithRefreshToken adds it when
         * missing.
         */
        private const val REFRESH_TOKEN_QUERY_PARAM = "ChatBox_refresh="
        private const val TAG = "AuthManager_TAG"
    }
}
