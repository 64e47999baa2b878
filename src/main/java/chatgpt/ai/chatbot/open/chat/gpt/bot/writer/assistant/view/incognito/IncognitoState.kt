package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.incognito

/** The incognito indicator of the main chat. */
enum class IncognitoState {
    Visible,
    Hidden,
    Disabled,
    Enabled,
    InProgress,
}
