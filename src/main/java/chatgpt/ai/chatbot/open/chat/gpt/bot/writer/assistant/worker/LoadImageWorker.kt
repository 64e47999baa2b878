/*
 * Runs as a WorkManager job that notifies the user about image-trend tasks whose results are still
 * waiting to be announced. doWork reads the pending tasks once and loads each task's image in
 * parallel. Tasks with a final outcome get a success or error notification and are marked shown.
 * Tasks that failed with a network or I/O exception stay unmarked, and the job asks for a retry.
 * notifyForTask finds the chat and, on success, the image file. sendImageNotification then applies
 * its filters and posts one notification per chat that opens the chat through a deep link.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.worker

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri

import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.MainActivity
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.notification.ImageTaskPushEvent
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ChatsLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TaskType

import java.io.IOException
import java.net.UnknownHostException

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

import timber.log.Timber
import unnamed.ChatVisibilityChecker
import unnamed.ImageLoadError
import unnamed.ImageLoadSkipped
import unnamed.ImageLoadState
import unnamed.ImageLoadSuccess
import unnamed.ImageRepository
import unnamed.Logger
import unnamed.NotificationTracker
import unnamed.TaskInserter

internal class LoadImageWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val taskRepository: TaskInserter,
    private val photoCasesRepository: ImageRepository,
    private val chatVisibilityRepository: ChatVisibilityChecker,
    private val chatsLocalDatasource: ChatsLocalDatasource,
    private val notificationTracker: NotificationTracker,
) : CoroutineWorker(appContext, workerParams) {

    private val context: Context = appContext
    /**
     * Lazy, so the system service is looked up only when a notification path is reached, and the
     * same instance is reused afterwards.
     */
    private val notificationManagerLazy =
        lazy { context.getSystemService(NotificationManager::class.java) }

    /**
     * Returns retry when any task hit a network or I/O failure, failure when an exception escapes,
     * and success otherwise.
     */
    override suspend fun doWork(): ListenableWorker.Result = withContext(Dispatchers.IO) {
        try {
            // first() takes one snapshot of the flow, so the worker does not keep collecting while
            // it runs.
            val imageTasks = taskRepository.observeTasksPendingNotification(TaskType.IMAGE_TREND)
                .first()
            // Each task runs in its own async child of this scope. An exception thrown inside one
            // cancels the others and ends in the catch below.
            val deferredResults: List<Deferred<kotlin.Result<ImageLoadState>>> = imageTasks.map { task ->
                async {
                    val imageResult = photoCasesRepository.loadPhotoCase(task.taskId)
                    if (imageResult.isSuccess) {
                        when (imageResult.getOrThrow()) {
                            // Skipped posts nothing but still reaches markNotificationShown, so
                            // the task is not handled again.
                            ImageLoadSkipped -> {}

                            ImageLoadSuccess -> notifyForTask(task.taskId, isSuccess = true)

                            ImageLoadError -> notifyForTask(task.taskId, isSuccess = false)
                        }
                        taskRepository.markNotificationShown(task.taskId)
                    } else {
                        val imageResultException = imageResult.exceptionOrNull()
                        // UnknownHostException is a subclass of IOException, so this check matches
                        // any I/O failure. Returning here leaves the task unmarked, so the retried
                        // run picks it up again.
                        if (imageResultException is UnknownHostException || imageResultException is IOException) {

                            return@async imageResult
                        }
                        // Any other failure is treated as final: the user gets the error
                        // notification and the task is marked.
                        notifyForTask(task.taskId, isSuccess = false)
                        taskRepository.markNotificationShown(task.taskId)
                    }

                    imageResult
                }
            }

            val results = deferredResults.awaitAll()

            // With no pending tasks the list is empty, and the job reports success.
            if (results.isNotEmpty()) {
                // A single I/O failure among many tasks makes the whole run retry. Tasks with a
                // final outcome were already marked in this run.
                val errorResult = results.find { task ->
                    val exception = task.exceptionOrNull()
                    task.isFailure && (exception is UnknownHostException || exception is IOException)
                }
                if (errorResult != null) {
                    Logger.log()
                    return@withContext ListenableWorker.Result.retry()
                }
            }
            Logger.log()
            ListenableWorker.Result.success()
        } catch (exception: Exception) {
            exception.toString()
            Timber.e(exception)
            ListenableWorker.Result.failure()
        }
    }

    private suspend fun notifyForTask(taskId: String, isSuccess: Boolean) {
        // When no chat record is found, nothing is sent, but the caller still marks the task
        // shown.
        val chatId = taskRepository.getRecordByTaskId(taskId) ?: return
        // The image is downloaded only on success. A null path gives a notification without a
        // picture.
        val imagePath =
            if (isSuccess) photoCasesRepository.downloadImage(taskId = taskId) else null

        sendImageNotification(chatId, isSuccess, imagePath)
    }

    private suspend fun sendImageNotification(
        chatId: Long,
        isSuccess: Boolean,
        imagePath: String?,
    ) {
        // When the chat is visible, no notification is posted. The caller still marks the task, so
        // it is never notified later.
        if (chatVisibilityRepository.isChatVisible(chatId = chatId)) return

        // In priority-only Do Not Disturb mode, the notification is dropped, not deferred.
        if (notificationManagerLazy.value.currentInterruptionFilter == NotificationManager.INTERRUPTION_FILTER_PRIORITY) {
            return
        }

        if (!notificationManagerLazy.value.areNotificationsEnabled()) {
            return
        }

        val chatData = chatsLocalDatasource.getChatById(chatId = chatId)?.content
        notificationTracker.trackEvent(
            event = ImageTaskPushEvent.Action.Show,
            folderId = chatData?.folderId,
            sectionName = chatData?.sectionName
        )

        // Creating a channel whose ID already exists does not recreate it, so calling this on
        // every notification is harmless.
        val channel = NotificationChannel(
            NOTIFICATION_CHANNEL_ID,
            context.getString(R.string.chat_bot_ai_image),
            NotificationManager.IMPORTANCE_HIGH
        )
        notificationManagerLazy.value.createNotificationChannel(channel)

        val deepLinkUri = Uri.parse(
            String.format("chatbox://engage?destination=image_result&id=%s", chatId)
        )
        val mainActivityIntent = Intent(context, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_SINGLE_TOP
            data = deepLinkUri
        }
        // Using the chat ID as the request code gives each chat its own PendingIntent.
        // FLAG_UPDATE_CURRENT refreshes the data of an existing one.
        val pendingIntent = PendingIntent.getActivity(
            context,
            chatId.toInt(), // Use chatId as unique ID
            mainActivityIntent,
            PendingIntent.FLAG_IMMUTABLE or
                    PendingIntent.FLAG_UPDATE_CURRENT
        )

        val builder = NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID).apply {
            setSmallIcon(R.drawable.ic_notification_icon)
            setContentIntent(pendingIntent)
            setAutoCancel(true)
            color = context.getColor(R.color.primary)
            // On Android O and later, the channel's IMPORTANCE_HIGH governs behavior; this
            // priority matters only on older versions.
            setPriority(NotificationCompat.PRIORITY_DEFAULT)
        }

        if (isSuccess) {
            builder
                .setContentTitle(context.getString(R.string.image_trend_notification_title))
                .setContentText(context.getString(R.string.image_trend_notification_description))
            if (imagePath != null) {
                // runCatching turns any decode exception into a notification without a picture.
                val bitmap = runCatching {
                    // inJustDecodeBounds reads only the dimensions, without allocating pixels.
                    // Non-positive sizes mean the file is unreadable.
                    val boundsOptions = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                    BitmapFactory.decodeFile(imagePath, boundsOptions)
                    if (boundsOptions.outWidth <= 0 || boundsOptions.outHeight <= 0) return@runCatching null

                    // Downsample until both sides fit within 1440 px
                    var sampleSize = 1
                    // For example, a 4000x3000 image: at sample size 2 it is 2000 wide, still over
                    // 1440, so the size becomes 4, giving about 1000x750.
                    while (
                        boundsOptions.outWidth / sampleSize > 1440 ||
                        boundsOptions.outHeight / sampleSize > 1440
                    ) {
                        sampleSize *= 2
                    }

                    val decodeOptions = BitmapFactory.Options().apply {
                        inSampleSize = sampleSize
                    }
                    BitmapFactory.decodeFile(imagePath, decodeOptions)
                }.getOrNull()
                if (bitmap != null) {
                    builder.setLargeIcon(bitmap)
                        .setStyle(
                            NotificationCompat.BigPictureStyle().bigPicture(bitmap)
                        )
                }
            }
        } else {
            builder
                .setContentTitle(context.getString(R.string.image_trend_error_title))
                .setContentText(
                    context.getString(R.string.image_trend_notification_error_description)
                )
        }

        // The notification ID is the chat ID, so a newer notification for the same chat replaces
        // the earlier one.
        notificationManagerLazy.value.notify(chatId.toInt(), builder.build())
    }

    private companion object {
        /**
         * Shared by every image notification, whether it reports success or an error.
         */
        const val NOTIFICATION_CHANNEL_ID = "image_trend_channel"
    }
}
