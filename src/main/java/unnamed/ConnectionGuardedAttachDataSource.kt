package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.attach.AttachFileRemoteDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FeatureName
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.NoConnectionException

class ConnectionGuardedAttachDataSource(
    @JvmField val connectivityChecker: ApiKeyProvider,
    @JvmField val attachDataSource: AttachFileRemoteDatasource,
) : HistoryStore {
    override suspend fun uploadAttachment(
        path: String,
        featureName: FeatureName,
    ): String? {
        // Connectivity is checked before uploading, and NO_CONNECTION is thrown when the check
        // fails. connectivityChecker must be a PlayServicesCheck or this cast fails.
        return if ((connectivityChecker as PlayServicesCheck).isAvailable()) {
            attachDataSource.fetchFileId(path, featureName)
        } else {
            throw NoConnectionException.NO_CONNECTION
        }
    }
}
