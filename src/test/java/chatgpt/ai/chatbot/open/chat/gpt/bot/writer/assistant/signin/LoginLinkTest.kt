package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.signin

import android.content.Intent
import android.net.Uri
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.MainActivity
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.startAgain
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.AuthRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.start.Screen
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.discover.settleUntil
import org.robolectric.shadows.ShadowToast
import stub.backend.BackendServer
import unnamed.AuthState

/** The app started again from the `login` link with [refreshToken], let settle. */
private fun startFromLoginLink(refreshToken: String): MainActivity {
    val activity = startAgain(Intent(Intent.ACTION_VIEW, Uri.parse("chatbox://engage?destination=login&refreshToken=$refreshToken")))
    Screen.settle(activity)
    return activity
}

private val authState get() = runBlocking { GlobalContext.get().get<AuthRepository>().authStateFlow.first() }

/** The `login` link carries a refresh token of the user's web session: the app signs that account in as it starts. */
@RunWith(RobolectricTestRunner::class)
class LoginLinkTest {
    companion object {
        // Started before Robolectric creates App, so the app's base URLs point at it from the start.
        private val backend: BackendServer = BackendServer.start()
    }

    private fun post(path: String, json: String): String {
        val body = json.toRequestBody("application/json".toMediaType())
        return OkHttpClient().newCall(Request.Builder().url(backend.origin + path).post(body).build()).execute().use { it.body!!.string() }
    }

    @Test
    fun theLinksRefreshTokenSignsTheAccountInAndTheMainScreenOpens() {
        // ann's web session, whose refresh token the link carries
        post("/auth/v1/logins/email", """{"email":"ann@example.com"}""")
        val code = backend.signInCodes.getValue("ann@example.com").first
        val tokens = post("/auth/v1/logins/email/access", """{"email":"ann@example.com","code":"$code"}""")
        val refreshToken = Json.parseToJsonElement(tokens).jsonObject["refreshToken"]!!.jsonPrimitive.content

        val activity = startFromLoginLink(refreshToken)
        // the sign-in reaches the backend off the main thread, slowly under load
        settleUntil { activity.navController.currentDestination?.id == R.id.mainFragment && ShadowToast.getTextOfLatestToast() == activity.getString(R.string.autologin_success_toast) }

        assertEquals(R.id.mainFragment, activity.navController.currentDestination?.id)
        assertEquals("ann@example.com", backend.users[(authState as AuthState.Authenticated).userCode]!!.email)
        assertEquals(activity.getString(R.string.autologin_success_toast), ShadowToast.getTextOfLatestToast())
    }
}

/** A `login` link whose refresh token the backend does not know signs nobody in: the sign-in opens. */
@RunWith(RobolectricTestRunner::class)
class UnknownLoginLinkTest {
    companion object {
        private val backend: BackendServer = BackendServer.start()
    }

    @Test
    fun anUnknownTokenSignsNobodyInAndOpensTheSignIn() {
        val activity = startFromLoginLink("not-a-token")
        settleUntil { activity.navController.currentDestination?.id == R.id.signInContainerFragment && ShadowToast.getTextOfLatestToast() == activity.getString(R.string.autologin_failed_toast) }

        assertEquals(R.id.signInContainerFragment, activity.navController.currentDestination?.id)
        assertFalse(authState is AuthState.Authenticated)
        assertEquals(activity.getString(R.string.autologin_failed_toast), ShadowToast.getTextOfLatestToast())
    }
}
