package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.banner.GeniusFbBannerRepository
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.AccountSource
import unnamed.ServiceLocatorFactory
import unnamed.ValueHolder4

class DownloadBannerWorker(
    appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params), AccountSource {
    private val repository: GeniusFbBannerRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ServiceLocatorFactory(this, 4).invoke() as GeniusFbBannerRepository
    }

    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            ValueHolder4.logger.setThreadLabel("DownloadBannerWorker")
            ValueHolder4.broadcastHeld()
            // getString returns null when the key was never set. That null goes to the repository
            // unchanged.
            val url = inputData.getString("key_input_url")
            val result = repository.downloadAndExtractBannerArchive(url)
            ValueHolder4.broadcastHeld("DownloadBannerWorker result = $result")
            // Success is returned whatever the download produced. The outcome shows only in the
            // log line above, so WorkManager never retries a failed download.
            Result.success()
        }
    }
}
