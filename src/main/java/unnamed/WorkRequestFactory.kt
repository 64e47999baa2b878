package unnamed

import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.worker.LoadDeepSearchWorker

/** The work requests the pushes start. */
object WorkRequestFactory {
    /**
     * Loading the finished deep searches: on a connected network, expedited while quota allows when [expedited],
     * as the image trend load is.
     */
    fun createDeepSearchRequest(expedited: Boolean): OneTimeWorkRequest =
        OneTimeWorkRequestBuilder<LoadDeepSearchWorker>()
            .addTag("DEEP_SEARCH")
            .apply { if (expedited) setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST) }
            .setConstraints(Constraints(requiredNetworkType = NetworkType.CONNECTED))
            .build()
}
