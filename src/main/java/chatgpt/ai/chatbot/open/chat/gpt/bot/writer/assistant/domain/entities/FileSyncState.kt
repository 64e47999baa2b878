package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities

/** Upload state of an attached file as the chat shows it. */
enum class FileSyncState {
    Success, Processing, Error,
}
