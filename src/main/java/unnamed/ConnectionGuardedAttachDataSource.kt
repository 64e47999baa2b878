/*
 * Wraps the remote attach data source so that an upload is attempted only while the network
 * checker reports connectivity. The result is whatever file id the remote source returns, which
 * may be null.
 */
package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.attach.AttachFileRemoteDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FeatureName
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.NoConnectionException

class ConnectionGuardedAttachDataSource(
    @JvmField val connectivityChecker: NetworkChecker,
    @JvmField val attachDataSource: AttachFileRemoteDatasource,
) : HistoryStore {
    override suspend fun uploadAttachment(
        path: String,
        featureName: FeatureName,
    ): String? {
        // Connectivity is checked before uploading, and NoConnectionException is thrown when the
        // check fails.
        return if (connectivityChecker.hasNetwork()) {
            attachDataSource.getFileId(path, featureName)
        } else {
            // NoConnectionException is thrown without construction, so every failed check throws
            // the same shared instance.
            throw NoConnectionException
        }
    }
}
