package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.AuthSessionRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.account.AccountLocalDataSource
import container.Container
import container.ContainerContext
import di.DiComponent
import kotlin.LazyThreadSafetyMode
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext
import logging.AppLogger
import provider.InstanceProvider

/**
 * Closes the auth session when the timestamp of the stored account is older
 * than 30 days.
 */
class CloseInactiveAuthSessionWorker(
    appContext: Context,
    workerParams: WorkerParameters,
) : CoroutineWorker(appContext, workerParams), DiComponent {

    /**
     * Resolved lazily on first use inside doWork, on the IO dispatcher.
     */
    private val accountLocalSource: AccountLocalDataSource by lazy(LazyThreadSafetyMode.SYNCHRONIZED, InstanceProvider(this, 12))
    private val sessionRepository: AuthSessionRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED, InstanceProvider(this, 13))

    override fun getContainer(): Container = ContainerContext.get()

    override suspend fun doWork(): Result =
        withContext(Dispatchers.IO) {
            AppLogger.log()
            try {
                // First value emitted for the stored account (or null).
                val account = accountLocalSource.observeAccount().firstOrNull()
                // Timestamp kept with the account, if there is one.
                val lastActivity = account?.lastActivity
                // Current system time captured at the moment of execution.
                val now = System.currentTimeMillis()

                // Convert the inactivity period (30 days) into milliseconds.
                val inactiveLimitMillis = 30.toDuration(DurationUnit.DAYS).inWholeMilliseconds

                // No account or no stored timestamp never closes the session. The check is
                // strictly greater, so a gap of exactly 30 days (2,592,000,000 ms) keeps it open.
                if (lastActivity != null && now - lastActivity > inactiveLimitMillis) {
                    AppLogger.log()
                    sessionRepository.closeInactive()
                }
            } catch (e: Exception) {
                // Any exception, including one from closeInactive, ends the run as failure rather
                // than retry, so WorkManager does not rerun this attempt.
                return@withContext Result.failure()
            }
            // Success is reported whether or not a session was closed.
            Result.success()
        }
}
