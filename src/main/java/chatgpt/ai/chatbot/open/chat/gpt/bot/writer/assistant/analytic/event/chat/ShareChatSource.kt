package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.chat

/** Where sharing a chat was started: the chat's share button, the history list, or an answer's menu. */
enum class ShareChatSource {
    Chat,
    History,
    Response,
}
