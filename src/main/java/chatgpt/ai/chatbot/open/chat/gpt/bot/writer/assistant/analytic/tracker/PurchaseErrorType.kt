package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.tracker

/** Why a purchase failed, sent as error with billing_purchase_error. */
enum class PurchaseErrorType(@JvmField val value: String) {
    Acknowledgment("acknowledgment"),
    BillingDisconnected("billing_disconnected"),
    ProductDetailsFailed("product_details_failed"),
}
