package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data

/** The limits configuration: ImagesLimitSyncWorker brings the remote file in (GeniusLimitsRepository). */
interface LimitsRepository {
    suspend fun syncRemoteImagesLimit(configName: String): Result<Unit>
}
