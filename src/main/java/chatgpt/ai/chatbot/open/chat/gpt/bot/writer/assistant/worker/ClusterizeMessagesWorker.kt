/*
 * Runs message clustering as a WorkManager background job, getting the cluster repository from
 * Koin and turning the clustering outcome into a work result.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ClusterDataSource
import clustering.ClusterRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class ClusterizeMessagesWorker(
    appContext: Context,
    workerParams: WorkerParameters,
) : CoroutineWorker(appContext, workerParams), KoinComponent {

    /**
     * Resolved from Koin only on first access, and synchronized mode makes concurrent first
     * accesses share one instance.
     */
    private val dataSourceLazy: Lazy<ClusterRepository> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<ClusterRepository>() }

    // Clusterizes the stored messages on the IO dispatcher; any failure marks the work as failed.
    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            // The repository is used through ClusterDataSource, because clusterizeMessages is
            // called on that type.
            val result = (dataSourceLazy.value as ClusterDataSource).clusterizeMessages()
            // Returning failure rather than retry ends the job without WorkManager rescheduling
            // it.
            return@withContext if (result.isSuccess) {
                Result.success()
            } else {
                Result.failure()
            }
        }
    }
}
