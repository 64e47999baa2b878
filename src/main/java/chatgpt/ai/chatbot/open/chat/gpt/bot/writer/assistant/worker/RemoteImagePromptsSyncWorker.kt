/*
 * Background job that syncs remote image prompts on the IO dispatcher. It gets its repository from
 * the Koin container through the dispatcher getter rather than through its constructor. A failed
 * sync ends the work as failed, and WorkManager does not retry it.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent as AccountSource
import timber.log.Timber
import org.koin.core.Koin as Dispatcher
import unnamed.ImagePromptSource
import kotlin.LazyThreadSafetyMode

class RemoteImagePromptsSyncWorker(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams), AccountSource {

    val dispatcher: Dispatcher
        get() = getKoin()

    /**
     * Resolved on first access inside doWork and guarded by a lock, so the container lookup runs
     * once per worker instance.
     */
    private val repository: ImagePromptSource by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        dispatcher.get<ImagePromptSource>()
    }

    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            Timber.tag("RemoteImagePromptsSyncWorker").d("start")
            val result = repository.syncRemotePrompts()
            // Only the Result's failure flag is checked, and any error detail it carries is
            // dropped.
            if (result.isFailure) {
                Result.failure()
            } else {
                Result.success()
            }
        }
    }
}
