/*
 * Checks that a push token handed to the messaging service reaches the backend. onNewToken leaves
 * one unique work named send_fcm_token, the fixture runs that work, and the backend's only user
 * must then hold the token.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.worker

import android.app.Application
import androidx.work.WorkInfo
import androidx.work.WorkManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.analyticsModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.koinDatabaseModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.koinDatastoreModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.networkModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.paywallModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.startModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.userPropertiesModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.workersModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.messaging.GeniusMessagingService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.AppFixture
import org.junit.Rule

// App does not compile yet: Koin and WorkManager are set up as App sets them up.
@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class SendFcmTokenWorkerTest {
    @get:Rule
    // as after the splash, Amplitude has made the device id the backend calls carry
    val app = AppFixture(work = true, user = true) {
        // These are the Koin modules the fixture starts. The worker and what it calls are resolved
        // from them.
        listOf(startModule, koinDatastoreModule, koinDatabaseModule, analyticsModule, networkModule, paywallModule,
            workersModule, userPropertiesModule)
    }
    private val backend get() = app.server
    private val workManager get() = app.workManager

    @Test
    fun aNewPushTokenReachesTheBackend() {
        // Creates the service under Robolectric and calls onNewToken directly, as the messaging
        // library would. The token string here is the one checked on the backend below.
        Robolectric.buildService(GeniusMessagingService::class.java).create().get().onNewToken("push-token-1")
        // single() fails the test unless exactly one work is queued under this unique name, so
        // both a missing and a duplicate enqueue show up here.
        val request = workManager.getWorkInfosForUniqueWork("send_fcm_token").get().single()
        val state = app.runWork(request.id)
        // The backend's recorded requests are the failure message, so a failed run shows what
        // reached the server.
        assertEquals(backend.requests.toString(), WorkInfo.State.SUCCEEDED, state)
        // single() also requires that exactly one user exists on the backend.
        assertEquals("push-token-1", backend.users.values.single().fcmToken)
    }
}
