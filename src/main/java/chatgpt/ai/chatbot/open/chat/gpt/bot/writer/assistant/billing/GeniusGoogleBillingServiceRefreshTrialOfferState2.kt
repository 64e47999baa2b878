package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.tracker.BannerType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.tracker.PremiumCheckErrorType
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResult
import unnamed.BillingErrorTracker
import unnamed.TrialOfferIdle
import unnamed.TrialOfferLoaded
import unnamed.isSuccessful

internal class GeniusGoogleBillingServiceRefreshTrialOfferState2(private val service: GeniusGoogleBillingService) {
    suspend operator fun invoke(billingClient: BillingClient) {
        with(service) {
            val offsetState = trialOfferState
            val querySubResult = querySubscriptionDetails(billingClient)
            if (isSuccessful(querySubResult.billingResult)) {
                // A null list on success is treated as empty, which loads two empty sets.
                val productDetailsList = querySubResult.productDetailsList ?: emptyList()
                val allProducts = productDetailsList.map { it.productId }.toSet()
                // A product counts as a free trial when any of its offers has a pricing phase
                // priced at 0 micros. For example, phases of 0 then 9990000 qualify. Products with
                // no offers or no phases are left out.
                val freeTrialProducts = productDetailsList.filter { productDetails ->
                    productDetails.subscriptionOfferDetails?.isNotEmpty() == true &&
                            productDetails.subscriptionOfferDetails!!.any { offer ->
                                offer.pricingPhases.pricingPhaseList.isNotEmpty() && offer.pricingPhases.pricingPhaseList.any { it.priceAmountMicros == 0L }
                            }
                }.map { it.productId }.toSet()
                offsetState.value = TrialOfferLoaded(allProducts, freeTrialProducts)
            } else {
                // If the query fails, an earlier loaded result is kept; any other state falls back
                // to idle.
                offsetState.update {
                    if (it is TrialOfferLoaded) it else TrialOfferIdle
                }

                // The listener must implement BillingErrorTracker, or this cast throws.
                val bt = listener as BillingErrorTracker
                val type = PremiumCheckErrorType.Request
                val code = querySubResult.billingResult.responseCode
                // The same failure code is logged once for each banner type.
                bt.logTrialCheckError(BannerType.Html, type, code)
                bt.logTrialCheckError(BannerType.Native, type, code)
            }
        }
    }
}
