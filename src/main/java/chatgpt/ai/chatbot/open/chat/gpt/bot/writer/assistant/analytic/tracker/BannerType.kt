package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.tracker

/** Kind of paywall banner, sent as banner_type with billing errors. */
enum class BannerType(@JvmField val value: String) {
    Html("html"),
    Native("native"),
}
