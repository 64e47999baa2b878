package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.firebase

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseLoadConfigState
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseRemoteConfigSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.koinDatastoreModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.networkModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.workersModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.FileAttach
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.pro.GptModel
import com.google.firebase.FirebaseApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.DispatcherProvider

// App does not compile yet: Koin is started with the modules the remote config source needs (the app scope as the
// start module gives it).
@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class RemoteConfigSourceTest {
    private val context: Application = ApplicationProvider.getApplicationContext()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun aFirstStartFetchesAndActivatesTheConfigAndRecordsTheLoad() = runBlocking {
        FirebaseApp.initializeApp(context)
        val appScope = module { single<CoroutineScope> { CoroutineScope(SupervisorJob() + Dispatchers.Default) } }
        val koin = startKoin { androidContext(context); modules(appScope, koinDatastoreModule, networkModule, workersModule) }.koin
        val source = koin.get<FirebaseRemoteConfigSource>()

        // Firebase's task listeners run on the main thread, as on a device
        var waited = 0
        while (waited++ < 100 && !(source.loadState.value == FirebaseLoadConfigState.FETCHED_AND_ACTIVATED && source.hasSuccessLoadings())) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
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
