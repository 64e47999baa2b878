/*
 * Runs as a WorkManager background job that, given a task id in its input, either cancels a music
 * task that already has a remote id or loads the music for it. It then posts a "music ready"
 * notification if the app is in the background. Results of loadMusic and thrown exceptions become
 * WorkManager outcomes: success, retry, or failure carrying an updateRequired or wrongDate flag in
 * its output data. A cancelled load removes the task's session and marks the active music task as
 * API_CANCELLED, while known API errors mark the task API_FAILED. All of this runs on
 * Dispatchers.IO, and showNotification builds its channel and deep link anew on each call.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.worker

import analytics.NotificationStuffAnalytics
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.os.bundleOf
import androidx.navigation.NavDeepLinkBuilder
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.MainActivity
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.notification.NotificationStuffEvent
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.model.ApiError
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.AppState
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.TaskFailedCommonException
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.TaskNotFoundException
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.UpdateRequiredException
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.WrongDateException
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TaskStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TaskType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.GeniusMusicGenerationInteractor as MusicTrackInteractor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.chat.model.MusicChatOpenedFrom
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext
import timber.log.Timber
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.GeniusAppStateManager as AppStateHolder
import unnamed.ApiException
import unnamed.MusicLoadCancelled
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import javax.net.ssl.SSLHandshakeException

/**
 * Dependencies come from Koin through KoinComponent, so WorkManager only has to supply the context
 * and parameters to construct the worker.
 */
class LoadMusicWorker(
    appContext: Context,
    workerParams: WorkerParameters,
) : CoroutineWorker(appContext, workerParams), KoinComponent {

    /**
     * Each injected dependency is resolved on first access, so Koin must be started before doWork
     * first reads one.
     */
    private val musicInteractor: MusicTrackInteractor by inject()
    private val manager: AppStateHolder by inject()
    private val notificationStuffAnalytics: NotificationStuffAnalytics by inject()
    /**
     * Lazy, so the system service is looked up only when doWork checks the interruption filter or
     * showNotification runs.
     */
    private val notificationManager by lazy {
        appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    @Suppress("CyclomaticComplexMethod")
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        // A missing task_id yields -1, which skips both loading and cancelling and goes straight
        // to the background notification check.
        val taskId = inputData.getLong("task_id", -1)
        try {
            if (taskId >= 0) {
                val task = musicInteractor.getTask(taskId)
                // A task that already has a non-blank remote id is passed to cancelTask instead of
                // being loaded again.
                if (task != null && task.remoteTaskId.isNotBlank()) {
                    musicInteractor.cancelTask(taskId)
                } else {
                    // fold is inline, so each labeled return@withContext inside its lambdas ends
                    // doWork with that Result. Getting past the fold means the load succeeded and
                    // was not a cancellation.
                    musicInteractor.loadMusic(taskId).fold(
                        onSuccess = { loaded ->
                            if (loaded is MusicLoadCancelled) {
                                // Here task is either null or has a blank remote id, and a null
                                // task leaves no session to delete.
                                task?.let { cancelledTask ->
                                    musicInteractor.deleteSession(cancelledTask.sessionId)
                                }
                                // Takes only the first emission of the active MUSIC task flow and
                                // suspends until it arrives. A null emission or an empty flow
                                // leaves no task to mark.
                                val activeTask = musicInteractor
                                    .observeActiveTask(TaskType.MUSIC)
                                    .firstOrNull()
                                activeTask?.let {
                                    musicInteractor.updateTaskStatus(it.taskId, TaskStatus.API_CANCELLED)
                                }
                                return@withContext Result.success()
                            }
                            musicInteractor.cancelTask(taskId)
                        },
                        onFailure = { exception ->
                            when (exception) {
                                is UpdateRequiredException -> {
                                    return@withContext Result.failure(
                                        Data.Builder()
                                            .putBoolean("updateRequired", true)
                                            .build()
                                    )
                                }
                                is SSLHandshakeException,
                                is WrongDateException -> return@withContext Result.failure(
                                    Data.Builder()
                                        .putBoolean("wrongDate", true)
                                        .build()
                                )
                                else -> {
                                    // Any other failure is handed back to WorkManager to run again
                                    // under the request's backoff policy.
                                    return@withContext Result.retry()
                                }
                            }
                        }
                    )
                }
            }
            // The "music ready" notification is only shown while the app is in the background
            if (manager.appStateFlow.value == AppState.BACKGROUND) {
                // The task is read again after loading or cancelling. A task that no longer exists
                // gives a null session and no notification.
                val newTask = musicInteractor.getTask(taskId)
                val sessionId: Long? = newTask?.sessionId

                // Skipped when Do Not Disturb is in priority-only mode, and when no session id is
                // known, since the deep link needs one.
                if (notificationManager.currentInterruptionFilter != NotificationManager.INTERRUPTION_FILTER_PRIORITY && sessionId != null) {
                    showNotification(sessionId)
                    notificationStuffAnalytics.track(
                        NotificationStuffEvent.Action.Sent,
                        NotificationStuffEvent.Id.NotificationStuff
                    )
                }
            }
            return@withContext Result.success()
        } catch (throwable: Exception) {
            // Catches exceptions thrown outside the fold's Result, for example from getTask or
            // cancelTask, and maps them to an outcome below.
            Timber.w(throwable)
            return@withContext when {
                throwable is UpdateRequiredException -> {
                    Result.failure(Data.Builder().putBoolean("updateRequired", true).build())
                }
                // && binds tighter than ||, so the code check applies only to ApiException. An
                // ApiException whose code matches no ApiError entry falls through to retry, while
                // TaskFailedCommonException and TaskNotFoundException always fail.
                throwable is TaskFailedCommonException ||
                    throwable is TaskNotFoundException ||
                    throwable is ApiException && throwable.code in ApiError.entries.map { it.code } -> {
                    // The task is marked API_FAILED by its remote id before the job ends as a
                    // failure with empty output data. If the task is gone, only the failure is
                    // returned.
                    musicInteractor.getTask(taskId)?.let { failedTask ->
                        musicInteractor.updateTaskStatus(failedTask.remoteTaskId, TaskStatus.API_FAILED)
                    }
                    Result.failure()
                }
                else -> {
                    Result.retry()
                }
            }
        }
    }

    private fun showNotification(sessionId: Long) {
        val channel = NotificationChannel(
            "notification_channel",
            applicationContext.getString(R.string.notifications_description),
            NotificationManager.IMPORTANCE_DEFAULT
        )

        // Registering an existing channel id again only updates its name and description, so this
        // can run before every notification.
        notificationManager.createNotificationChannel(channel)

        // Opens the music chat for this session, with NOTIFICATION passed as the source, over the main screen
        // (leaving the chat lands there, as when the home opened it).
        val pendingIntent = NavDeepLinkBuilder(applicationContext)
            .setComponentName(MainActivity::class.java)
            .setGraph(R.navigation.nav_graph)
            .setDestination(R.id.mainFragment)
            .addDestination(
                R.id.music_chat_fragment,
                bundleOf(
                    "sessionId" to sessionId,
                    "chatFrom" to MusicChatOpenedFrom.NOTIFICATION
                ),
            )
            .createPendingIntent()

        // Uses the same channel id registered above. The channel must exist for the notification
        // to appear on Android 8 and later.
        val notification = NotificationCompat.Builder(
            applicationContext, "notification_channel"
        ).apply {
            setSmallIcon(R.drawable.ic_notification_bell)
            setContentIntent(pendingIntent)
            // Removes the notification once the user taps it and the deep link opens.
            setAutoCancel(true)
            setColor(applicationContext.getColor(R.color.colorPrimary))
            setContentTitle(applicationContext.getString(R.string.notification_music_title))
            setContentText(applicationContext.getString(R.string.notification_music_text))
            setPriority(NotificationCompat.PRIORITY_DEFAULT)
        }.build()
        // The fixed id 1003 makes a later music notification replace an earlier one instead of
        // stacking.
        notificationManager.notify(1003, notification)
    }
}
