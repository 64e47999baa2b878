/*
 * Manages access tokens for logged-in and anonymous sessions, keeping them encrypted in the local
 * account data source and getting new ones from the remote auth API. Reads and refreshes run under
 * one shared mutex, so their token writes never overlap. When no anonymous token is stored, a new
 * anonymous user is created on demand. Each returned credential carries the expiry read from the
 * token's JWT payload, and both clean-up methods also empty the memory entries table.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager

import android.util.Base64

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.account.AccessTokenKeys
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.account.AnonymousAccessTokenKeys
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.account.AnonymousRefreshTokenKeys
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.account.AuthLocalDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.account.RefreshTokenKeys
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.GeniusHapticsManager as HapticsManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.MemoryEntryDao

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long

import unnamed.HapticsSettings
import unnamed.AnonymousAuthUserData
import unnamed.AuthApi
import unnamed.AuthCredentials
import unnamed.CreateUserRequest
import unnamed.AnalyticsUserIdProvider
import unnamed.FileStorage
import unnamed.parseResponseBody
import timber.log.Timber

class AuthManager(
    private val accountDataSource: AuthLocalDataSource,
    private val remoteAuthApi: AuthApi,
    private val authSessionManager: HapticsSettings,
    private val deviceIdProvider: FileStorage,
    private val database: MemoryEntryDao
) {

    /**
     * Non-reentrant coroutine lock shared by getAccessToken and refreshAccessToken, so one
     * finishes reading or writing stored tokens before the other starts.
     */
    private val mutex = Mutex()

    companion object {
        // Reads the "exp" claim from the payload part of a JWT; 0 when it cannot be read.
        fun getTokenExpiry(token: String): Long {
            // Any failure, such as bad Base64, invalid JSON or a missing "exp" key (the !!
            // throws), falls to the catch and yields 0.
            return try {
                val parts = token.split(".")
                // A JWT has header, payload and signature; for example "a.b" splits into 2 parts
                // and returns 0 without decoding.
                if (parts.size != 3) return 0L
                // The JWT payload is base64url without padding, hence these flags.
                val payload = String(
                    Base64.decode(parts[1], Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING),
                    Charsets.UTF_8
                )
                val json = Json.Default.parseToJsonElement(payload).jsonObject
                json["exp"]!!.jsonPrimitive.long
            } catch (e: Exception) {
                0L
            }
        }
    }

    /**
     * Clears memory entries, then stored auth data, then haptic settings; the cast throws if the
     * injected settings object is not a HapticsManager.
     */
    suspend fun cleanUpAuthData() {
        database.deleteAll()
        accountDataSource.cleanUpAuthData()
        (authSessionManager as HapticsManager).cleanUpHapticSettings()
    }

    /**
     * Unlike cleanUpAuthData, this leaves haptic settings untouched.
     */
    suspend fun cleanAnonymousUserData() {
        database.deleteAll()
        accountDataSource.cleanAnonymousUserData()
    }

    suspend fun getAccessToken(authType: AuthType): AuthCredentials? =
        mutex.withLock {
            when (authType) {
                // Returns null when no logged-in token is stored; no session is created for this
                // type.
                AuthType.LoggedIn -> accountDataSource.getDecryptedData(AccessTokenKeys.INSTANCE)?.let {
                    AuthCredentials(
                        token = it,
                        authType = AuthType.LoggedIn,
                        timestamp = getTokenExpiry(it)
                    )
                }

                // A null or empty stored anonymous token triggers createAnonymousUser. That method
                // does not take the mutex itself, so calling it here while holding the
                // non-reentrant lock does not deadlock.
                AuthType.Anonymous -> accountDataSource.getDecryptedData(AnonymousAccessTokenKeys.INSTANCE)
                    .takeIf { !it.isNullOrEmpty() }?.let {
                        AuthCredentials(
                            token = it,
                            authType = AuthType.Anonymous,
                            timestamp = getTokenExpiry(it)
                        )
                    }
                    ?: createAnonymousUser()

            }
        }

    suspend fun refreshAccessToken(authType: AuthType, refreshToken: String): AuthCredentials =
        mutex.withLock {
            // Picks the stored key whose decrypted value is sent as the first argument of
            // refreshSession.
            val tokenKeyAlias = when (authType) {
                AuthType.LoggedIn -> RefreshTokenKeys.INSTANCE
                AuthType.Anonymous -> AnonymousRefreshTokenKeys.INSTANCE
            }
            val anonymousUserId = accountDataSource.getDecryptedData(tokenKeyAlias).orEmpty()
            Timber.tag("AuthManager_TAG")
            Timber.d("refresh token")

            // The refresh token passed in by the caller is sent, not the one read from storage.
            val response = remoteAuthApi.refreshSession(anonymousUserId, refreshToken, "1.113.1")
            val body = parseResponseBody(response)
            val accessToken = body.accessToken

            // The new access and refresh tokens replace the stored pair for the same session type,
            // so the next getAccessToken returns the refreshed token.
            when (authType) {
                AuthType.LoggedIn -> {
                    accountDataSource.storeEncryptedString(accessToken)
                    accountDataSource.storeEncryptedStringForKey(body.refreshToken)
                }

                AuthType.Anonymous -> {
                    accountDataSource.encryptAndStore(accessToken, AnonymousAccessTokenKeys.INSTANCE)
                    accountDataSource.encryptAndStore(body.refreshToken, AnonymousRefreshTokenKeys.INSTANCE)
                }

            }

            AuthCredentials(
                token = accessToken,
                authType = authType,
                timestamp = getTokenExpiry(accessToken)
            )
        }


    /**
     * Not guarded by the mutex when called directly. It overwrites any stored anonymous tokens and
     * user data with those of the new user.
     */
    suspend fun createAnonymousUser(): AuthCredentials {
        // The cast throws if the injected storage is not an AnalyticsUserIdProvider.
        val deviceId = (deviceIdProvider as AnalyticsUserIdProvider).getUserId()
        Timber.tag("AuthManager_TAG")
        Timber.d("create anonymous deviceId $deviceId")
        Timber.tag("AuthManager_TAG")
        Timber.i("create anonymous user")

        val response = remoteAuthApi.createUser(deviceId, CreateUserRequest())
        val body = parseResponseBody(response)
        val accessToken = body.accessToken
        accountDataSource.encryptAndStore(accessToken, AnonymousAccessTokenKeys.INSTANCE)
        accountDataSource.encryptAndStore(body.refreshToken, AnonymousRefreshTokenKeys.INSTANCE)
        // Stores anonymous user data with no user code.
        accountDataSource.storeUserData(AnonymousAuthUserData(userCode = null))
        return AuthCredentials(
            token = accessToken,
            authType = AuthType.Anonymous,
            timestamp = getTokenExpiry(accessToken)
        )
    }
}
