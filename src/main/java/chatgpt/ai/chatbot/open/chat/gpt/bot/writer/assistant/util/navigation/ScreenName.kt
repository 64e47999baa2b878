package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.navigation

/** The screens the app tells apart for its review prompts and banners (ChatStateViewModel keeps them). */
enum class ScreenName {
    MAIN,
    CHAT,
    DISCOVER,
    PROMPTS,
    HISTORY,
    SETTINGS,
    NATIVE_BANNER,
    FB_BANNER,
    OTHER,
}
