package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.worker

import android.app.Application
import android.app.NotificationManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ChatMessagesLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ChatsLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FeatureName
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TaskStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TaskType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.analyticsModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.authModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.koinDatabaseModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.koinDatastoreModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.networkModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.paywallModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.workersModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.messaging.GeniusMessagingService
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.RemoteMessage
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.workmanager.factory.KoinWorkerFactory
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stub.backend.BackendServer
import unnamed.AnalyticsUserIdProvider
import unnamed.ChatApiService
import unnamed.FileStorage
import unnamed.TaskInserter

// App does not compile yet: Koin and WorkManager are set up as App sets them up (its scope as the start module gives it).
@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class LoadDeepSearchWorkerTest {
    private val context: Application = ApplicationProvider.getApplicationContext()
    private lateinit var backend: BackendServer
    private lateinit var koin: Koin
    private lateinit var workManager: WorkManager

    @Before
    fun setUp() {
        backend = BackendServer.start()
        FirebaseApp.initializeApp(context)
        val appScope = module { single<CoroutineScope> { CoroutineScope(SupervisorJob() + Dispatchers.Default) } }
        koin = startKoin {
            androidContext(context)
            modules(appScope, koinDatastoreModule, koinDatabaseModule, networkModule, analyticsModule, paywallModule, authModule, workersModule)
        }.koin
        WorkManagerTestInitHelper.initializeTestWorkManager(context,
            Configuration.Builder().setWorkerFactory(KoinWorkerFactory()).setExecutor(SynchronousExecutor()).build())
        workManager = WorkManager.getInstance(context)
        val ids = koin.get<FileStorage>() as AnalyticsUserIdProvider
        repeat(100) { if (ids.getUserId() == null) Thread.sleep(100) }
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
    }

    /** The deep search's push, as the messaging service receives it, on a connected network; its work's end state. */
    private fun runPushWork(): WorkInfo.State {
        Robolectric.buildService(GeniusMessagingService::class.java).create().get()
            .onMessageReceived(RemoteMessage(mapOf("chatbox.type" to "notification_deep_search_finished")))
        val id = workManager.getWorkInfosForUniqueWork("LoadDeepSearchWorker").get().single { !it.state.isFinished }.id
        WorkManagerTestInitHelper.getTestDriver(context)!!.setAllConstraintsMet(id)
        return finished(id)
    }

    private fun finished(id: UUID): WorkInfo.State {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            val state = workManager.getWorkInfoById(id).get()!!.state
            if (state.isFinished) return state
            Thread.sleep(50)
        }
        return workManager.getWorkInfoById(id).get()!!.state
    }

    /** A deep search asked in a chat, stored as the chat stores it: the answer message and its running task. */
    private suspend fun startDeepSearch(): Pair<Long, String> {
        val body = """{"messages":[{"role":"user","content":"Rain in Spain"}],"funcScopes":["deep_search"]}"""
        val lines = koin.get<ChatApiService>().fetchChatAnswer(body, "/v4/chats/stream", FeatureName.COMMON_CHAT).toList()
        val taskId = Regex("\"taskId\":\"([^\"]+)\"").find(lines.joinToString("\n"))!!.groupValues[1]
        val chatId = koin.get<ChatsLocalDatasource>().createNewChat(ChatType.CHAT, isIncognitoMode = false)
        val messageId = koin.get<ChatMessagesLocalDatasource>().insertNewEmptyAnswer(chatId, false)
        koin.get<TaskInserter>().createTask(taskId, TaskType.DEEP_SEARCH, messageId, TaskStatus.API_PROCESSING, null, false)
        return chatId to taskId
    }

    @Test
    fun aFinishedDeepSearchIsNotifiedWithTheDeepLinkToItsChat() = runBlocking {
        val (chatId, taskId) = startDeepSearch()
        val tasks = koin.get<TaskInserter>()
        // while it runs the chat checks it once; the backend then finishes it and pushes
        assertEquals(TaskStatus.API_PROCESSING, tasks.loadTaskResult(taskId).getOrThrow().taskStatus)

        assertEquals(WorkInfo.State.SUCCEEDED, runPushWork())

        val notification = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.single()
        val intent = shadowOf(notification.contentIntent).savedIntent
        assertEquals("chatbox://engage?destination=deep_search_result&id=$chatId", intent.dataString)
        assertTrue(tasks.observeTasksPendingNotification(TaskType.DEEP_SEARCH).first().isEmpty())
    }

    @Test
    fun aDeepSearchStillRunningStaysPendingAndOfflineTheWorkRetries() = runBlocking {
        val (_, taskId) = startDeepSearch()
        val tasks = koin.get<TaskInserter>()

        assertEquals(WorkInfo.State.SUCCEEDED, runPushWork())
        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))
        assertTrue(notifications.allNotifications.isEmpty())
        assertEquals(taskId, tasks.observeTasksPendingNotification(TaskType.DEEP_SEARCH).first().single().taskId)

        backend.stop()
        assertEquals(WorkInfo.State.ENQUEUED, runPushWork())
        assertTrue(notifications.allNotifications.isEmpty())
    }
}
