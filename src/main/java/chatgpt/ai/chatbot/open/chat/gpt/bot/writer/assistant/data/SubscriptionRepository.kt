package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data

import billing.ActiveSubscription
import billing.NoSubscription
import billing.SubscriptionState

/**
 * The Google subscriptions as the store lists them, for `VerifyGoogleSubscriptionsWorker`: each product's state,
 * and the premium status cleared of subscriptions the store no longer holds.
 */
class SubscriptionRepository(private val billing: BillingRepository) {
    /** Active when one of the store's active purchases holds [productId]; none when none does or the store gives no list. */
    suspend fun fetchState(productId: String): SubscriptionState {
        val purchase = billing.getActiveBillingPurchases().orEmpty().lastOrNull { productId in it.products }
        return if (purchase != null) ActiveSubscription(purchase.purchaseToken) else NoSubscription
    }

    /** The premium status checked again against the store's purchases (unchanged while the store cannot be reached). */
    suspend fun clearStale() = billing.billingService.checkPremiumPurchases()
}
