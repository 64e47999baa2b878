package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.view

/** The actions a chat message offers under its text. */
enum class ViewAction {
    COPY_ALL,
    REGENERATE,
    SHARE,
    FOLLOW_UP,
    LISTEN,
    SELECT_TEXT,
    PICTURIZE,
    REPORT,
}
