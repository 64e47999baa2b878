package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.worker

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.analyticsModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.koinDatabaseModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.koinDatastoreModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.networkModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.paywallModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.startModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.userPropertiesModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.workersModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.messaging.GeniusMessagingService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.workmanager.factory.KoinWorkerFactory
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.koin.core.context.GlobalContext
import stub.backend.BackendServer
import unnamed.AnalyticsUserIdProvider
import unnamed.FileStorage

// App does not compile yet: Koin and WorkManager are set up as App sets them up.
@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class SendFcmTokenWorkerTest {
    private lateinit var backend: BackendServer
    private lateinit var workManager: WorkManager

    @Before
    fun setUp() {
        backend = BackendServer.start()
        val context = ApplicationProvider.getApplicationContext<Application>()
        startKoin {
            androidContext(context)
            modules(startModule, koinDatastoreModule, koinDatabaseModule, analyticsModule, networkModule, paywallModule, workersModule, userPropertiesModule)
        }
        WorkManagerTestInitHelper.initializeTestWorkManager(context,
            Configuration.Builder().setWorkerFactory(KoinWorkerFactory()).setExecutor(SynchronousExecutor()).build())
        workManager = WorkManager.getInstance(context)
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
    }

    /** The state of the work once it has ended (a CoroutineWorker finishes on its own thread). */
    private fun finished(id: java.util.UUID): WorkInfo.State {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            val state = workManager.getWorkInfoById(id).get()!!.state
            if (state.isFinished) return state
            Thread.sleep(50)
        }
        return workManager.getWorkInfoById(id).get()!!.state
    }

    @Test
    fun aNewPushTokenReachesTheBackend() {
        // as after the splash, Amplitude has made the device id the backend calls carry
        val ids = GlobalContext.get().get<FileStorage>() as AnalyticsUserIdProvider
        repeat(100) { if (ids.getUserId() == null) Thread.sleep(100) }
        Robolectric.buildService(GeniusMessagingService::class.java).create().get().onNewToken("push-token-1")
        val request = workManager.getWorkInfosForUniqueWork("send_fcm_token").get().single()
        WorkManagerTestInitHelper.getTestDriver(ApplicationProvider.getApplicationContext())!!.setAllConstraintsMet(request.id)
        val state = finished(request.id)
        assertEquals(backend.requests.toString(), WorkInfo.State.SUCCEEDED, state)
        assertEquals("push-token-1", backend.users.values.single().fcmToken)
    }
}
