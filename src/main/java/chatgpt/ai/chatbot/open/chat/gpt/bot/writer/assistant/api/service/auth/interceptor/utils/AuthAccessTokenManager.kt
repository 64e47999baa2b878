/*
 * Hands out stored access credentials and refreshes them one at a time, for either an anonymous or
 * a logged-in user. Callers read a token with getAccessToken and, after a failed request, pass the
 * token they used to refreshTokenProcess. Refreshes run in the injected scope under the shared
 * mutex, so concurrent callers queue up. The first caller refreshes; later callers whose token no
 * longer matches the store get AccessTokenHasChanged with the newer token instead of refreshing
 * again. Each attempt gets a random request id that links its tracking events, and blocking
 * wrappers serve non-suspending code.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.service.auth.interceptor.utils

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.AuthManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.AuthType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.service.auth.annotation.TokenMode
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.domain.AccessTokenHasChanged
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.domain.AuthTokenError
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.domain.DomainError

import java.util.UUID
import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import retrofit2.HttpException

import unnamed.AppLauncher
import unnamed.AuthCredentials
import unnamed.AuthFailure
import unnamed.ErrorMapper
import unnamed.CallResult
import unnamed.RetrofitResponse
import unnamed.CallSuccess
import unnamed.getClaim
import kotlinx.coroutines.runBlocking
import timber.log.Timber

class AuthAccessTokenManager @Inject constructor(
    private val tokenService: ErrorMapper,
    private val tokenStore: AuthManager,
    private val config: AppLauncher,
    private val coroutineScope: CoroutineScope,
    private val mutex: Mutex,
) {

    /**
     * With an explicit mode the matching token must exist, or requireNotNull throws
     * IllegalArgumentException. With a null mode the logged-in token is preferred, and only the
     * anonymous fallback must exist.
     */
    suspend fun getAccessToken(mode: TokenMode?): AuthCredentials {
        return when (mode) {
            TokenMode.Anonymous -> requireNotNull(tokenStore.getAccessToken(AuthType.Anonymous))
            TokenMode.LoggedIn -> requireNotNull(tokenStore.getAccessToken(AuthType.LoggedIn))
            else -> tokenStore.getAccessToken(AuthType.LoggedIn)
                ?: requireNotNull(tokenStore.getAccessToken(AuthType.Anonymous))
        }
    }

    /**
     * place is only passed to tracking. Returns CallSuccess with the new credentials or
     * AuthFailure with a domain error, and exceptions inside the lock come back as AuthFailure
     * rather than being thrown.
     */
    suspend fun refreshTokenProcess(
        authModel: AuthCredentials?,
        place: String
    ): CallResult<AuthCredentials> {
        // The caller suspends on await. Each return@async ends the block with its result and
        // releases the mutex.
        return coroutineScope.async {
            // Only one refresh runs at a time
            mutex.withLock {
                val requestId = UUID.randomUUID().toString()
                // A null authModel means LoggedIn and skips the changed-token check, so it always
                // attempts a refresh.
                val authType = authModel?.authType ?: AuthType.LoggedIn
                val isAnonymous = authType == AuthType.Anonymous
                val jti = authModel?.getClaim("jti") ?: ""
                val sub = authModel?.getClaim("sub") ?: ""

                try {
                    val currentToken = tokenStore.getAccessToken(authType)
                    // The stored token differs from the caller's, so it was already refreshed
                    if (authModel != null && authModel != currentToken) {
                        return@async AuthFailure(
                            AccessTokenHasChanged(requireNotNull(currentToken).token)
                        )
                    }
                    Timber.tag("AuthManager_TAG").d(requestId)

                    config.trackTokenRefresh(
                        isAnonymousUser = isAnonymous,
                        requestId = requestId,
                        place = place,
                        jti = jti,
                        sub = sub
                    )

                    val result = kotlin.runCatching {
                        val refreshed = tokenStore.refreshAccessToken(authType, requestId)
                        val raw: Any = refreshed
                        // A non-successful Retrofit response is rethrown as HttpException, so it
                        // takes the onFailure path and tokenService maps it like any other error.
                        if (raw is RetrofitResponse<*> && !raw.isSuccessful) {
                            throw HttpException(raw)
                        }
                        refreshed
                    }.fold(
                        onSuccess = { authModel ->
                            CallSuccess(authModel)

                        },
                        onFailure = { error ->
                            Timber.tag("AuthManager_TAG").e(error)
                            tokenService.toFailure(error)
                        }
                    )

                    when (result) {
                        is CallSuccess -> {
                            Timber.tag("AuthManager_TAG").d(requestId)
                            return@async CallSuccess(result.value)

                        }

                        is AuthFailure -> {
                            Timber.tag("AuthManager_TAG").d(requestId)

                            config.trackTokenRefreshError(
                                requestId = requestId,
                                place = place,
                                isAnonymousUser = isAnonymous,
                                jti = jti,
                                sub = sub,
                                errorMessage = result.error.toString()
                            )
                            // Only Unauthorized forces a logout, and the data cleared matches the
                            // token type being refreshed; other errors keep the stored data.
                            if (result.error is AuthTokenError.Unauthorized) {
                                config.trackForcedLogout(requestId, jti, sub)
                                when (authType) {
                                    AuthType.LoggedIn -> tokenStore.cleanUpAuthData()
                                    AuthType.Anonymous -> tokenStore.cleanAnonymousUserData()
                                }
                            }
                            return@async AuthFailure(result.error)
                        }
                    }

                } catch (e: Exception) {
                    // Catches failures from the store read, the tracking call and requireNotNull
                    // above. e.message.toString() gives "null" when the exception has no message.
                    config.trackTokenRefreshError(
                        requestId = requestId,
                        place = place,
                        isAnonymousUser = isAnonymous,
                        jti = jti,
                        sub = sub,
                        errorMessage = e.message.toString()
                    )
                    return@async AuthFailure(DomainError(e.message))
                }
            }
        }.await()
    }

    /** getAccessToken for the OkHttp interceptors, which run off the main thread and may block. */
    fun getAccessTokenBlocking(mode: TokenMode?): AuthCredentials = runBlocking { getAccessToken(mode) }

    /** refreshTokenProcess for the OkHttp interceptors. */
    fun refreshTokenProcessBlocking(authModel: AuthCredentials?, place: String): CallResult<AuthCredentials> =
        runBlocking { refreshTokenProcess(authModel, place) }
}
