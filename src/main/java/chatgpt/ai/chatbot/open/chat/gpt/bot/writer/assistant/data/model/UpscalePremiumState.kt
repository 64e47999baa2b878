package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model

/** How upscaling was offered to the user; value is what the preferences keep. */
enum class UpscalePremiumState(val value: Int) {
    PREMIUM_FEATURE(0), WATCH_AD_ONLY(1),
}
