package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain

/** The main screen's tab that was open last; value is what the preferences keep. */
enum class LastOpenedTab(val value: String) {
    CHAT("chat"), DISCOVER("discover"), HISTORY("history"),
}
