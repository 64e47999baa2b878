package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model

/** Whether the app is in the foreground (GeniusAppStateManager publishes it). */
enum class AppState {
    NOT_INITIALIZED,
    FOREGROUND,
    BACKGROUND,
}
