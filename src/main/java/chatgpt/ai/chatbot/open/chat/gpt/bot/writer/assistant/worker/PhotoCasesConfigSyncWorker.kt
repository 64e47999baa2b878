/*
 * Syncs the photo cases config through the injected ChatGenerationRepository on the IO dispatcher
 * as background work, and reports success or failure from the sync outcome.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ChatGenerationRepository

class PhotoCasesConfigSyncWorker(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams), KoinComponent {

    private val photoCasesConfigStore by inject<ChatGenerationRepository>()

    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            photoCasesConfigStore.syncPhotoCasesConfig().run {
                // A failed sync fails the work on its first run, with none of the retries that the
                // images limit worker makes.
                return@withContext if (this.isSuccess)
                    Result.success()
                else
                    Result.failure()
            }
        }
    }
}
