package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.networkModule
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stub.backend.BackendServer
import unnamed.AuthApi
import unnamed.CreateUserRequest
import unnamed.parseResponseBody

// App does not compile yet; the network module needs no application of its own.
@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class AuthApiTest {
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        backend = BackendServer.start()
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
    }

    @Test
    fun anonymousUserIsCreatedAndItsSessionRefreshedOnce() = runBlocking {
        val api = startKoin { modules(networkModule) }.koin.get<AuthApi>()
        val created = parseResponseBody(api.createUser("device-1", CreateUserRequest()))
        assertEquals(3, created.accessToken.split(".").size)
        assertEquals("device-1", backend.users.values.single().deviceId)

        val refreshed = parseResponseBody(api.refreshSession("ChatBox_refresh=" + created.refreshToken, "req-1", "1.113.1"))
        assertNotEquals(created.refreshToken, refreshed.refreshToken)
        // a refresh token is good for one refresh only
        val again = api.refreshSession("ChatBox_refresh=" + created.refreshToken, "req-2", "1.113.1")
        assertEquals(401, again.code())
        assertTrue(backend.requests.all { it.startsWith("POST /auth/") })
    }
}
