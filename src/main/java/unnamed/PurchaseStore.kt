/*
 * Receives billing failures through four log methods: one each for a banner, a premium check, a
 * purchase and a trial check. Each takes an error type and an optional numeric response code.
 */
package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.tracker.BannerErrorType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.tracker.BannerType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.tracker.PremiumCheckErrorType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.tracker.PurchaseErrorType

/** Receives the billing errors (BillingErrorTracker logs them). */
interface PurchaseStore {
    /**
     * The banner type may be null here, unlike in logTrialCheckError.
     */
    fun logBannerError(bannerType: BannerType?, bannerErrorType: BannerErrorType, code: Int?)

    fun logPremiumCheckError(premiumCheckErrorType: PremiumCheckErrorType, code: Int?)

    fun logPurchaseError(purchaseErrorType: PurchaseErrorType, code: Int?)

    fun logTrialCheckError(bannerType: BannerType, premiumCheckErrorType: PremiumCheckErrorType, code: Int?)
}
