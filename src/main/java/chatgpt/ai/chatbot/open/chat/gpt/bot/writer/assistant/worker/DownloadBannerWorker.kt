/*
 * Downloads a banner archive from a URL given in the work input and has the repository extract it,
 * on the IO dispatcher. The repository is looked up in Koin as BannerRepository and cast to
 * GeniusFbBannerRepository on first use.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.banner.GeniusFbBannerRepository
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent as AccountSource
import org.koin.core.component.get
import unnamed.BannerRepository
import timber.log.Timber
import unnamed.Logger

class DownloadBannerWorker(
    appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params), AccountSource {
    private val repository: GeniusFbBannerRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // This cast throws ClassCastException if Koin binds BannerRepository to some other
        // implementation.
        get<BannerRepository>() as GeniusFbBannerRepository
    }

    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            Timber.tag("DownloadBannerWorker")
            Logger.log()
            // This is null when the input data has no "key_input_url" entry, and it is passed to
            // the repository as is.
            val url = inputData.getString("key_input_url")
            val result = repository.downloadAndExtractBannerArchive(url)
            Timber.d("DownloadBannerWorker result = $result")
            // The download result is only logged, so the work reports success whatever the
            // repository returned.
            Result.success()
        }
    }
}
