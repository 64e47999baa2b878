/*
 * Drives LoadDeepSearchWorker from the deep-search push. startDeepSearch gets a taskId from a
 * streamed deep-search answer and stores an empty answer message with an API_PROCESSING task for
 * it. runPushWork then hands the push to GeniusMessagingService and runs the unique work it
 * enqueued. The first test lets the backend finish the task and expects one notification with the
 * chat's deep link. The second expects the task to stay pending, and with the server stopped, the
 * work to wait for a retry.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.worker

import android.app.Application
import android.app.NotificationManager
import androidx.work.WorkInfo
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
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.ChatApiService
import unnamed.TaskInserter
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.AppFixture
import org.junit.Rule

@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class LoadDeepSearchWorkerTest {
    @get:Rule
    val app = AppFixture(work = true, user = true) {
        listOf(appScope, koinDatastoreModule, koinDatabaseModule, networkModule, analyticsModule, paywallModule, authModule, workersModule)
    }
    /**
     * These are getters, so each read asks the rule's fixture at the time of use rather than when
     * the test class is built, before the rule has run.
     */
    private val context get() = app.context
    private val koin get() = app.koin
    private val workManager get() = app.workManager

    /** The deep search's push, as the messaging service receives it, on a connected network; its work's end state. */
    private fun runPushWork(): WorkInfo.State {
        // The data map carries only the push type, so whatever the service enqueues follows from
        // chatbox.type alone.
        Robolectric.buildService(GeniusMessagingService::class.java).create().get()
            .onMessageReceived(RemoteMessage(mapOf("chatbox.type" to "notification_deep_search_finished")))
        // single with a predicate throws unless exactly one unfinished work exists under the
        // unique name, so a missing or doubled enqueue fails here.
        val id = workManager.getWorkInfosForUniqueWork("LoadDeepSearchWorker").get().single { !it.state.isFinished }.id
        return app.runWork(id)
    }

    /** A deep search asked in a chat, stored as the chat stores it: the answer message and its running task. */
    private suspend fun startDeepSearch(): Pair<Long, String> {
        // The request asks for the deep_search scope; the task's id is read out of the streamed
        // lines below.
        val body = """{"messages":[{"role":"user","content":"Rain in Spain"}],"funcScopes":["deep_search"]}"""
        val lines = koin.get<ChatApiService>().fetchChatAnswer(body, "/v4/chats/stream", FeatureName.COMMON_CHAT).toList()
        // This joins the streamed lines and takes the first "taskId":"…" value; the !! fails the
        // test if the stream carries none.
        val taskId = Regex("\"taskId\":\"([^\"]+)\"").find(lines.joinToString("\n"))!!.groupValues[1]
        val chatId = koin.get<ChatsLocalDatasource>().createNewChat(ChatType.CHAT, isIncognitoMode = false)
        val messageId = koin.get<ChatMessagesLocalDatasource>().insertNewEmptyAnswer(chatId, false)
        // Only the message id is stored with the task, so the chat id in the deep link checked
        // later has to be reached through this message.
        koin.get<TaskInserter>().createTask(taskId, TaskType.DEEP_SEARCH, messageId, TaskStatus.API_PROCESSING, null, false)
        return chatId to taskId
    }

    @Test
    fun aFinishedDeepSearchIsNotifiedWithTheDeepLinkToItsChat() = runBlocking {
        val (chatId, taskId) = startDeepSearch()
        val tasks = koin.get<TaskInserter>()
        // while it runs the chat checks it once; the backend then finishes it and pushes
        assertEquals(TaskStatus.API_PROCESSING, tasks.loadTaskResult(taskId).getOrThrow().taskStatus)

        // SUCCEEDED here means the worker loaded the task and finished without asking for a retry.
        assertEquals(WorkInfo.State.SUCCEEDED, runPushWork())

        // single fails unless exactly one notification was posted.
        val notification = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.single()
        val intent = shadowOf(notification.contentIntent).savedIntent
        assertEquals("chatbox://engage?destination=deep_search_result&id=$chatId", intent.dataString)
        // An empty list shows the worker cleared the task's pending state once it had notified.
        assertTrue(tasks.observeTasksPendingNotification(TaskType.DEEP_SEARCH).first().isEmpty())
    }

    @Test
    fun aDeepSearchStillRunningStaysPendingAndOfflineTheWorkRetries() = runBlocking {
        // Unlike the first test, the task is not checked once before the push, so the worker still
        // finds it running.
        val (_, taskId) = startDeepSearch()
        val tasks = koin.get<TaskInserter>()

        assertEquals(WorkInfo.State.SUCCEEDED, runPushWork())
        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))
        assertTrue(notifications.allNotifications.isEmpty())
        // The running task stays the one task pending notification, and no notification is posted
        // for it.
        assertEquals(taskId, tasks.observeTasksPendingNotification(TaskType.DEEP_SEARCH).first().single().taskId)

        // With the server stopped, the worker's request fails. ENQUEUED means WorkManager put the
        // work back to be retried rather than marking it failed.
        app.server.stop()
        assertEquals(WorkInfo.State.ENQUEUED, runPushWork())
        assertTrue(notifications.allNotifications.isEmpty())
    }
}
