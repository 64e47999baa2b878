package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.worker

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.domain.CommonError
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TaskStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TaskType
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import unnamed.ChatVisibilityChecker
import unnamed.TaskInserter

/**
 * Loads the deep searches the backend has finished (the push "notification_deep_search_finished"), as
 * LoadImageWorker does for image trends: each deep search task the user has not been told about is checked with
 * the backend; a finished or failed one gets a notification that opens its chat
 * (chatbox://engage?destination=deep_search_result&id=<chat id>, the deep link MainActivity takes) and is marked
 * as shown, one still running waits for the next push. A network failure makes the work retry; the tasks it did
 * not reach stay pending.
 */
class LoadDeepSearchWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val taskRepository: TaskInserter,
    private val chatVisibilityRepository: ChatVisibilityChecker,
) : CoroutineWorker(appContext, workerParams) {

    private val notificationManager = appContext.getSystemService(NotificationManager::class.java)

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        var retry = false
        for (task in taskRepository.observeTasksPendingNotification(TaskType.DEEP_SEARCH).first()) {
            val result = taskRepository.loadTaskResult(task.taskId)
            val error = result.exceptionOrNull()
            if (error is IOException || (error is CommonError.UnableFetchData && error.hasNoInternet)) {
                retry = true
                continue
            }
            val status = result.getOrNull()?.taskStatus
            if (status == TaskStatus.API_PROCESSING || status == TaskStatus.NOT_STARTED) continue
            taskRepository.getRecordByTaskId(task.taskId)?.let { notify(it, isSuccess = status == TaskStatus.API_DONE) }
            taskRepository.markNotificationShown(task.taskId)
        }
        if (retry) Result.retry() else Result.success()
    }

    /** Not while the chat is on screen, nor with notifications off or only priority ones let through. */
    private suspend fun notify(chatId: Long, isSuccess: Boolean) {
        if (chatVisibilityRepository.isChatVisible(chatId)) return
        if (notificationManager.currentInterruptionFilter == NotificationManager.INTERRUPTION_FILTER_PRIORITY) return
        if (!notificationManager.areNotificationsEnabled()) return
        notificationManager.createNotificationChannel(
            NotificationChannel(CHANNEL_ID, applicationContext.getString(R.string.deep_search_channel), NotificationManager.IMPORTANCE_HIGH)
        )
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("chatbox://engage?destination=deep_search_result&id=$chatId")).apply {
            setPackage(applicationContext.packageName)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
        val pendingIntent = PendingIntent.getActivity(
            applicationContext, chatId.toInt(), intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        val notification = NotificationCompat.Builder(applicationContext, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification_icon)
            .setColor(applicationContext.getColor(R.color.primary))
            .setContentTitle(applicationContext.getString(if (isSuccess) R.string.deep_search_notification_title else R.string.deep_search_error_title))
            .setContentText(applicationContext.getString(if (isSuccess) R.string.deep_search_notification_description else R.string.deep_search_error_description))
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()
        notificationManager.notify(chatId.toInt(), notification)
    }

    private companion object {
        const val CHANNEL_ID = "deep_search_channel"
    }
}
