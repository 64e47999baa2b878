/*
 * Refreshes inject-data options with current store prices. It fetches all products once, matches
 * each option to a product whose skuAndPrice equals the option's productId, and copies the option
 * with that product's formatted price. Subscription options also get the premium status and the
 * trial length in days. Options with no matching product pass through unchanged, and the output
 * keeps the input order. If fetching products fails, the result is an empty list rather than the
 * original options.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.fbbanner.injectdata

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.BillingRepository
import kotlinx.coroutines.flow.first
import unnamed.InjectDataOption
import unnamed.InjectDataOption.Product as ProductOption
import unnamed.InjectDataOption.Subscription as SubscriptionOption
import unnamed.substituteAndDiscount

class UpdatePriceManager(
    private val repository: BillingRepository
) {
    suspend fun updateInjectDataOptions(options: List<InjectDataOption>): List<InjectDataOption> {
        // Pre-sized because the result holds exactly one entry per input option.
        val updatedOptions = ArrayList<InjectDataOption>(options.size)
        val productResult = repository.getAllProducts()
        // On failure the caller loses every option, not just the refreshed prices.
        val productList = productResult.getOrNull() ?: return emptyList()
        options.forEach { option ->
            val product = productList.find { it.skuAndPrice == option.productId }
            val updatedOption = if (product != null) {
                val productDetail = product.priceDetail
                val formattedPrice = productDetail.price
                when (option) {
                    is ProductOption -> option.copy(
                        isSelected = option.isSelected,
                        substitutePrice = option.substitutePrice,
                        originalPrice = formattedPrice,
                        percentOfSale = option.substituteAndDiscount(formattedPrice)
                    )

                    is SubscriptionOption -> {
                        // Suspends until premiumStatusState emits and takes that first value; this
                        // read repeats for each subscription option in the loop.
                        val isGetFree = repository.premiumStatusState.first()
                        // Period.days is only the days field: P14D gives 14, but P1M gives 0.
                        val trialPeriod = product.priceDetail.freeTrailPeriod.days
                        option.copy(
                            isSelected = option.isSelected,
                            subscriptionOptionType = option.subscriptionOptionType,
                            substitutePrice = option.substitutePrice,
                            originalPrice = formattedPrice,
                            isGetFree = isGetFree,
                            trialPeriod = trialPeriod,
                            didShowTrial = option.didShowTrial
                        )
                    }
                }
            } else {
                option
            }
            updatedOptions.add(updatedOption)
        }
        return updatedOptions
    }
}
