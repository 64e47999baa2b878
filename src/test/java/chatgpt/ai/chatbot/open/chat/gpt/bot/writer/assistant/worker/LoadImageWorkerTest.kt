/*
 * Runs LoadImageWorker for an image-trend task. The test gets a taskId from ImageApi's trend
 * request and ties it to an empty answer in a new chat as an IMAGE_TREND task. It checks the task
 * once while it runs, then delivers the push and runs the unique work the service enqueued. It
 * expects one notification, whose title, picture and deep link it checks, and the task gone from
 * the pending-notification list.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.worker

import android.app.Application
import android.app.NotificationManager
import androidx.core.app.NotificationCompat
import androidx.work.WorkInfo
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ChatMessagesLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ChatsLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TaskStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TaskType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.analyticsModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.authModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.imagesModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.koinDatabaseModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.koinDatastoreModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.networkModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.paywallModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.workersModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.messaging.GeniusMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.ImageApi
import unnamed.TaskInserter
import unnamed.TrendImageRequest
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.AppFixture
import org.junit.Rule

/** An image trend's push: the messaging service enqueues LoadImageWorker, loads the finished task and notifies it with the deep link to its chat. */
@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class LoadImageWorkerTest {
    @get:Rule
    val app = AppFixture(work = true, user = true) {
        listOf(appScope, koinDatastoreModule, koinDatabaseModule, networkModule, analyticsModule, paywallModule, authModule,
            imagesModule, workersModule)
    }
    /**
     * These are getters, so each read goes to the rule's fixture when used, after the rule has set
     * it up.
     */
    private val context get() = app.context
    private val koin get() = app.koin
    private val workManager get() = app.workManager

    /** The image trend's push, as the messaging service receives it, on a connected network; its work's end state. */
    private fun runPushWork(): WorkInfo.State {
        Robolectric.buildService(GeniusMessagingService::class.java).create().get()
            .onMessageReceived(RemoteMessage(mapOf("chatbox.type" to "notification_image_trend_finished")))
        // This throws unless exactly one unfinished LoadImageWorker work is enqueued.
        val id = workManager.getWorkInfosForUniqueWork("LoadImageWorker").get().single { !it.state.isFinished }.id
        return app.runWork(id)
    }

    @Test
    fun aFinishedImageTrendIsNotifiedWithItsPictureAndTheDeepLinkToItsChat() = runBlocking {
        // TrendImageRequest takes positional arguments here; only the response's taskId is used.
        val taskId = koin.get<ImageApi>().requestTrendImages(TrendImageRequest("retro", "trend", emptyList(), false, null), null).taskId
        val chatId = koin.get<ChatsLocalDatasource>().createNewChat(ChatType.CHAT, isIncognitoMode = false)
        val messageId = koin.get<ChatMessagesLocalDatasource>().insertNewEmptyAnswer(chatId, false)
        val tasks = koin.get<TaskInserter>()
        // The task records only the message id, so the chat id expected in the deep link is
        // reached through that message.
        tasks.createTask(taskId, TaskType.IMAGE_TREND, messageId, TaskStatus.API_PROCESSING, null, false)
        // while it runs the chat checks it once; the backend then finishes it and pushes
        assertEquals(TaskStatus.API_PROCESSING, tasks.loadTaskResult(taskId).getOrThrow().taskStatus)

        // SUCCEEDED means the worker handled the finished task without asking for a retry.
        assertEquals(WorkInfo.State.SUCCEEDED, runPushWork())

        val notification = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("chatbox://engage?destination=image_result&id=$chatId", shadowOf(notification.contentIntent).savedIntent.dataString)
        assertEquals("Your image is ready", notification.extras.getString(NotificationCompat.EXTRA_TITLE))
        // EXTRA_PICTURE is filled by a big-picture style, so a non-null value shows that an image
        // was attached to the notification.
        assertNotNull(notification.extras.get(NotificationCompat.EXTRA_PICTURE))
        // Empty means the task is no longer waiting for a notification after this one.
        assertTrue(tasks.observeTasksPendingNotification(TaskType.IMAGE_TREND).first().isEmpty())
    }
}
