/*
 * Firebase messaging service that turns incoming pushes and token refreshes into WorkManager jobs.
 * Messages are routed by their "chatbox.type" data value. Two values each enqueue one unique,
 * replaceable work request, and any other value is only logged after the superclass handles it. A
 * new token is sent by a worker that needs a network connection, and the token is also passed to
 * the analytics tracker.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.messaging

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.workDataOf
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.tracker.RetenoUserPropertiesTracker
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.worker.LoadImageWorker
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.worker.SendFcmTokenWorker
import com.google.firebase.messaging.RemoteMessage
import com.reteno.fcm.RetenoFirebaseMessagingService
import org.koin.android.ext.android.inject
import unnamed.UserPropertiesTracker as AnalyticsTracker
import timber.log.Timber
import unnamed.WorkRequestFactory

class GeniusMessagingService : RetenoFirebaseMessagingService() {

    private val analyticsTracker: AnalyticsTracker by inject()

    /**
     * super is called first so the base service still handles every message before the type check.
     */
    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        Timber.d("onMessageReceived: data = ${message.data}")
        val chatBoxType = message.data["chatbox.type"]
        if (chatBoxType == "notification_deep_search_finished") {
            // REPLACE under a fixed unique name means a repeated notification cancels any pending
            // load and keeps only the newest request.
            WorkManager.getInstance(applicationContext).enqueueUniqueWork(
                "LoadDeepSearchWorker",
                ExistingWorkPolicy.REPLACE,
                WorkRequestFactory.createDeepSearchRequest(true)
            )
        } else if (chatBoxType == "notification_image_trend_finished") {
            // Runs expedited when quota allows and otherwise as normal work; either way it waits
            // for a connected network.
            WorkManager.getInstance(applicationContext).enqueueUniqueWork(
                "LoadImageWorker",
                ExistingWorkPolicy.REPLACE,
                OneTimeWorkRequestBuilder<LoadImageWorker>()
                    .addTag("IMAGE_TREND")
                    .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                    .setConstraints(Constraints(requiredNetworkType = NetworkType.CONNECTED))
                    .build()
            )
        }
    }

    override fun onNewToken(firebaseToken: String) {
        super.onNewToken(firebaseToken)
        // The token travels as input data under "fcm_token", and REPLACE keeps only the latest
        // token queued.
        WorkManager.getInstance(applicationContext)
            .enqueueUniqueWork(
                "send_fcm_token",
                ExistingWorkPolicy.REPLACE,
                OneTimeWorkRequestBuilder<SendFcmTokenWorker>()
                    .addTag("LOAD_FCM")
                    .setInputData(workDataOf("fcm_token" to firebaseToken))
                    .setConstraints(Constraints(requiredNetworkType = NetworkType.CONNECTED))
                    .build()
            )

        (analyticsTracker as RetenoUserPropertiesTracker).setProperties(firebaseToken)
    }
}
