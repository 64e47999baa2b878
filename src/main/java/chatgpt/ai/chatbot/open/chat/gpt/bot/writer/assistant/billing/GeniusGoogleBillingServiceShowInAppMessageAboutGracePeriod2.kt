/*
 * Shows Google Play billing's transactional in-app messages over the given activity, using a
 * listener that gets the same client and service.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.InAppMessageParams

internal class GeniusGoogleBillingServiceShowInAppMessageAboutGracePeriod2(private val activity: Activity, private val service: GeniusGoogleBillingService) {
    operator fun invoke(billingClient: BillingClient) {
        with(service) {
            // Only the TRANSACTIONAL category is requested, so no other message category is asked
            // for.
            val inAppMessageParams = InAppMessageParams.newBuilder()
                .addInAppMessageCategoryToShow(InAppMessageParams.InAppMessageCategoryId.TRANSACTIONAL)
                .build()
            // If the client is not ready, nothing is shown and no listener is registered.
            if (billingClient.isReady) {
                billingClient.showInAppMessages(activity, inAppMessageParams, GracePeriodMessageListener(billingClient, service))
            }
        }
    }
}
