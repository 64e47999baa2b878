/*
 * Runs the storytelling interactor's sync as a WorkManager job on the IO dispatcher and maps its
 * outcome to a work result, with the interactor supplied lazily by Koin.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.StorytellingInteractor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class StorytellingSyncWorker(
    appContext: Context,
    workerParams: WorkerParameters,
) : CoroutineWorker(appContext, workerParams), KoinComponent {

    private val interactor: StorytellingInteractor by inject()

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        val result = interactor.sync()
        // A failed sync returns Result.failure rather than retry, so WorkManager does not
        // reschedule this run by itself.
        if (result.isFailure) Result.failure() else Result.success()
    }
}
