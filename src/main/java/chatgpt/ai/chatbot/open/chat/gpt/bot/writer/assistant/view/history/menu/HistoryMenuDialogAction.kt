package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.menu

/** A row of the chat menu; it travels back to the screen that opened the menu by its name. */
enum class HistoryMenuDialogAction {
    Pin,
    Delete,
    Share,
    Settings,
    Report,
}
