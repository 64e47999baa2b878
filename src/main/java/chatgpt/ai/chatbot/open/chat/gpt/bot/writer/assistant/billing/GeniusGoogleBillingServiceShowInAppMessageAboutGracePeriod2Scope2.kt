/*
 * When invoked in a coroutine scope, marks the service's premium status as unknown and then runs
 * its premium purchase check.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.PremiumStatus
import kotlinx.coroutines.CoroutineScope

internal class GeniusGoogleBillingServiceShowInAppMessageAboutGracePeriod2Scope2(private val service: GeniusGoogleBillingService) {
    suspend operator fun  CoroutineScope.invoke() {
        with(service) {
            // The old status is cleared before the check runs, so it is never reported during the
            // check.
            premiumStatus.value = PremiumStatus.UNDEFINED
            checkPremiumPurchases()
        }
    }
}
