/*
 * Background job that registers the push token passed in the work input under "fcm_token" with the
 * chat server.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import unnamed.FcmTokenRequest
import unnamed.ChatServerApi

class SendFcmTokenWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val apiService: ChatServerApi
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        // With no token there is nothing to send, so the job reports success and is not retried.
        val token = inputData.getString("fcm_token") ?: return Result.success()
        
        return try {
            val response = apiService.registerFcmToken(FcmTokenRequest(token))
            // A null flag counts as failure, so only an explicit true finishes the job.
            if (response.success == true) {
                Result.success()
            } else {
                Result.retry()
            }
        } catch (e: Throwable) {
            Result.retry()
        }
    }
}
