package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.tracker

/** Why a premium or trial check failed, sent as error with billing_premium_check_error. */
enum class PremiumCheckErrorType(@JvmField val value: String) {
    BillingDisconnected("billing_disconnected"),
    Request("request"),
}
