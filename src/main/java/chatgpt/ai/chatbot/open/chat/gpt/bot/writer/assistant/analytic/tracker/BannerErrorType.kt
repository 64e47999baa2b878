package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.tracker

/** Why a banner could not show its products, sent as error with billing_banner_error. */
enum class BannerErrorType(@JvmField val value: String) {
    BillingDisconnected("billing_disconnected"),
    ProductList("product_list"),
}
