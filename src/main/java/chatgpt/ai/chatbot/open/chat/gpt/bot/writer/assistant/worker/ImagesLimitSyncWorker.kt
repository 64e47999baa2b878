/*
 * Runs in the background to sync the images limit named by a file name from the input data,
 * through the injected LimitsRepository on the IO dispatcher. It then turns the outcome into a
 * WorkManager result: success on a good sync, retry on a failed one while attempts remain, and
 * failure otherwise.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.LimitsRepository
import unnamed.Logger

class ImagesLimitSyncWorker(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams), KoinComponent {

    private val imagesLimitStore by inject<LimitsRepository>()

    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            Timber.tag("ImagesLimitSyncWorker")
            Logger.log()
            // A missing or empty file name skips the sync and ends at the failure below.
            inputData.getString("ImagesLimitFileName")
                ?.takeIf { it.isNotEmpty() }
                ?.let { fileName ->
                    imagesLimitStore.syncRemoteImagesLimit(fileName).run {
                        if (this.isSuccess) {
                            // The labeled return leaves the whole withContext block from inside
                            // the lambdas, so the final failure line is reached only when no
                            // earlier return fired.
                            return@withContext Result.success()
                        } else {
                            // A failed sync is retried until the third attempt
                            if (runAttemptCount < 3) {
                                // runAttemptCount starts at 0, so runs 0, 1 and 2 retry and the
                                // run with count 3 fails.
                                return@withContext Result.retry()
                            }
                        }
                    }
                }
            Result.failure()
        }
    }
}
