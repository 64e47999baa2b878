package unnamed

import androidx.work.OneTimeWorkRequest
import androidx.work.workDataOf
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.worker.TrialPurchaseWorker
import kotlinx.serialization.json.Json

/** The work requests the banners enqueue. */
object WorkRequests {
    /** Checks later whether a trial bought on a banner turned into a paid subscription. */
    fun trialPurchase(data: TrialPurchaseData): OneTimeWorkRequest =
        OneTimeWorkRequest.Builder(TrialPurchaseWorker::class.java)
            .setInputData(workDataOf("trial_purchase_data" to Json.encodeToString(TrialPurchaseData.serializer(), data)))
            .build()
}
