package unnamed

/** The chat prompts (GeniusPromptRepository): the remote prompt list kept in the local database. */
interface PromptRepository {
    /** Fetches the remote prompts and stores them; a failure comes back as a failed Result. */
    suspend fun syncRemotePrompts(): Result<Unit>

    /** A prompt chat's questions, asked one by one (the prompt chat's calls). */
    suspend fun checkInitialMessage(chatId: Long)

    suspend fun getPromptIdByChatId(chatId: Long): Long

    suspend fun sendMessage(
        message: OutgoingMessage,
        chatId: Long,
        isInternal: Boolean,
        onSend: suspend (messageId: Long) -> Result<SendMessageResult>
    ): Result<SendMessageResult>

    suspend fun shouldTrackMessageSendTap(chatId: Long): Boolean

    suspend fun isPromptCompleted(chatId: Long): Boolean

    suspend fun getTextPrompt(promptId: Long): PromptInfo

    suspend fun insertWelcomeMessage(chatId: Long, message: String)
}
