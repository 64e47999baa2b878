/*
 * Background job that syncs remote text prompts on the IO dispatcher, in the same way as the
 * image-prompt worker. It resolves its repository from Koin on first access instead of taking it
 * as a constructor argument.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent as AccountSource
import org.koin.core.component.get
import timber.log.Timber
import unnamed.PromptRepository
import kotlin.LazyThreadSafetyMode

class RemotePromptsSyncWorker(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams), AccountSource {

    private val repository: PromptRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<PromptRepository>()
    }

    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            Timber.tag("RemotePromptsSyncWorker").d("start")
            val result = repository.syncRemotePrompts()
            // Failure marks the work as finished and failed, so WorkManager does not reschedule
            // it, unlike the retry used by the task and token workers.
            if (result.isFailure) {
                Result.failure()
            } else {
                Result.success()
            }
        }
    }
}
