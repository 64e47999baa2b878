package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.firebase

import android.app.Application
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseLoadConfigState
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseRemoteConfigSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.koinDatastoreModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.networkModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.workersModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.FileAttach
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.pro.GptModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.DispatcherProvider
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.AppFixture
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.waitFor
import org.junit.Rule

// App does not compile yet: Koin is started with the modules the remote config source needs (the app scope as the
// start module gives it).
@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class RemoteConfigSourceTest {
    @get:Rule
    val app = AppFixture(backend = false) { listOf(appScope, koinDatastoreModule, networkModule, workersModule) }

    @Test
    fun aFirstStartFetchesAndActivatesTheConfigAndRecordsTheLoad() = runBlocking {
        val koin = app.koin
        val source = koin.get<FirebaseRemoteConfigSource>()

        // Firebase's task listeners run on the main thread, as on a device
        waitFor(30_000) { source.loadState.value == FirebaseLoadConfigState.FETCHED_AND_ACTIVATED && source.hasSuccessLoadings() }
        assertEquals(FirebaseLoadConfigState.FETCHED_AND_ACTIVATED, source.loadState.value)
        // what the remote-config task scheduling waits for
        assertTrue(withTimeout(5000) { source.configFlow.first() })
        assertTrue(source.hasSuccessLoadings())

        // the values are the bundled defaults: an unset Deepseek model, the attach menu's fallback
        assertEquals("Second", source.remoteConfig.getString(DispatcherProvider.DISCOVER_VERSION))
        assertEquals(GptModel.DeepseekDefault, source.getDeepseekModel())
        assertEquals(listOf(FileAttach.Ocr, FileAttach.File, FileAttach.Image, FileAttach.Camera), source.getAttachments().menu.map { it.attach })
        assertEquals(50, source.getModelLimits().freeSize)
    }
}
