/*
 * Tests how AuthManager signs in an anonymous user and refreshes tokens against the backend held
 * by AppFixture, with Koin started on the datastore, database, analytics and network modules. Each
 * test first waits for the analytics user id, because the anonymous user is created with that id
 * as its device id. It then fetches an access token and inspects the backend's users, token sets
 * and request log. One test clears the backend's access tokens to force a 401 and checks the
 * refresh and retry. The other clears the refresh tokens, so the refresh fails and a second user
 * is made.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.AuthManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.AuthType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.service.auth.interceptor.utils.AuthAccessTokenManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.analyticsModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.koinDatabaseModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.koinDatastoreModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.networkModule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.AnalyticsUserIdProvider
import unnamed.FileStorage
import unnamed.AuthFailure
import unnamed.UsageInfoApi
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.domain.AuthTokenError
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.AppFixture
import org.junit.Rule

// App does not compile yet: the test starts Koin with the modules the job uses.
@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class AuthManagerTest {
    /**
     * The rule gives each test its backend server and Koin container, built from the modules this
     * lambda returns.
     */
    @get:Rule
    val app = AppFixture {
        listOf(koinDatastoreModule, koinDatabaseModule, analyticsModule, networkModule)
    }
    /**
     * These are getters, so they read the rule's values each time they are used rather than once
     * when the test class is constructed.
     */
    private val backend get() = app.server
    private val koin get() = app.koin

    /** The analytics device id, once Amplitude has made it (as after the splash). */
    private fun deviceId(): String {
        // The cast throws ClassCastException if the bound FileStorage does not also implement
        // AnalyticsUserIdProvider.
        val ids = koin.get<FileStorage>() as AnalyticsUserIdProvider
        // Polls up to 100 times, 100 ms apart, for about 10 s in all. The return inside the lambda
        // leaves deviceId with the first non-null id.
        repeat(100) { ids.getUserId()?.let { return it }; Thread.sleep(100) }
        // Throws IllegalStateException, which fails the test, when no id has appeared by then.
        error("Amplitude made no device id")
    }

    @Test
    fun firstStartCreatesTheAnonymousUserAndARefusedTokenIsRefreshedOnceAndTheCallRetried() = runBlocking {
        // Called before the first token fetch so that the anonymous user is created with this id.
        val deviceId = deviceId()
        val auth = koin.get<AuthManager>()
        val first = auth.getAccessToken(AuthType.Anonymous)!!
        // single() fails unless exactly one user exists, so this also checks that only one user
        // was created.
        val user = backend.users.values.single()
        assertEquals(deviceId, user.deviceId)
        // the stored token is reused: no second user
        assertEquals(first, auth.getAccessToken(AuthType.Anonymous))
        assertEquals(1, backend.users.size)

        // the backend no longer accepts the access token: the call gets 401, refreshes, retries
        backend.accessTokens.clear()
        // With no access token accepted, this one call has to go through a 401, a refresh and a
        // retry before it returns the user's credits.
        val info = koin.get<UsageInfoApi>().getUsageInfo()
        assertEquals(user.credits, info.availableCredits)
        // drop(1) skips the single request logged before the usage call. That request came from
        // the first token fetch; the second, reusing fetch added none.
        assertEquals(listOf("GET /usage-info", "POST /auth/v1/logins/access/refresh", "GET /usage-info"),
            backend.requests.drop(1))
        // The refresh replaced the stored token, so the next fetch returns a different token
        // string.
        assertNotEquals(first.token, auth.getAccessToken(AuthType.Anonymous)!!.token)
    }

    @Test
    fun aRefreshTheBackendRefusesDropsTheAnonymousTokensSoANewUserIsMade() = runBlocking {
        deviceId()
        val auth = koin.get<AuthManager>()
        val first = auth.getAccessToken(AuthType.Anonymous)!!
        backend.refreshTokens.clear()

        val tokens = koin.get<AuthAccessTokenManager>()
        // The refresh is called directly, here with "test" as its second argument. The cast fails
        // the test if the refresh succeeded.
        val failure = tokens.refreshTokenProcess(first, "test") as AuthFailure
        assertEquals(AuthTokenError.Unauthorized, failure.error)
        val next = auth.getAccessToken(AuthType.Anonymous)!!
        assertNotEquals(first.token, next.token)
        // A count of 2 shows that the dropped tokens led to a fresh anonymous user rather than a
        // reuse of the first one.
        assertEquals(2, backend.users.size)
    }
}
