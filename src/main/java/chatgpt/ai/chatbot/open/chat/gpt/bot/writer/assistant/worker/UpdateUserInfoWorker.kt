/*
 * Runs the user info update use case as a WorkManager job on the IO dispatcher, reporting failure
 * when its Result failed and success otherwise.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.UpdateUserInfoUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class UpdateUserInfoWorker(
    appContext: Context,
    workerParams: WorkerParameters,
) : CoroutineWorker(appContext, workerParams), KoinComponent {

    /**
     * Koin resolves this lazily on first access, which happens inside doWork on the IO dispatcher.
     */
    private val useCase: UpdateUserInfoUseCase by inject()

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        if (useCase.updateUserInfo().isFailure) Result.failure() else Result.success()
    }
}
