package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model

/** Progress of a chat message; stored as ChatMessageStatusDb of the same name. */
enum class ChatMessageStatus {
    Processing, PartlyCompleted, Completed, Stopped, Error,
}
