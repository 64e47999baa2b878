/*
 * Lets callers run an injected active-purchases query by passing only a billing client, with the
 * stored billing service supplied for them.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing

import com.android.billingclient.api.BillingClient

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

import unnamed.ActiveBillingPurchases

class ActiveBillingPurchasesBlock internal constructor(
    private val billingService: GeniusGoogleBillingService,
    // Collects the active purchases for the given client inside the scope.
    private val queryActivePurchases: suspend CoroutineScope.(GeniusGoogleBillingService, BillingClient) -> ActiveBillingPurchases,
) {

    suspend operator fun invoke(billingClient: BillingClient): ActiveBillingPurchases =
        coroutineScope {
            // Because coroutineScope waits for all its children, any coroutines the query launches
            // finish before the result returns.
            queryActivePurchases(billingService, billingClient)
        }
}
