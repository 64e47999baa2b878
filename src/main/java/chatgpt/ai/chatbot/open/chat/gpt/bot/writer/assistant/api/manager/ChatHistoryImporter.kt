package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager

/**
 * Imports a chat kept on the device into the account's history on the server, as
 * SyncHistoryManager does (the voice chat hands its conversation on when it closes).
 */
fun interface ChatHistoryImporter {
    suspend fun importChatByLocalId(id: Long, isPrivate: Boolean, isLocalOnly: Boolean): Result<Unit>
}
