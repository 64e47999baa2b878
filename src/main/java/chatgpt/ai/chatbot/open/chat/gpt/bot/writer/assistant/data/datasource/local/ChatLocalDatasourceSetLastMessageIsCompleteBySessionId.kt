/*
 * Passes the constructed session id to the message DAO call that marks that session's last message
 * complete.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

import dao.MessageDao

internal class ChatLocalDatasourceSetLastMessageIsCompleteBySessionId(
    private val dao: MessageDao,
    private val sessionId: Long
) {

    suspend operator fun invoke() {
        dao.setLastMessageIsCompleteBySessionId(sessionId = sessionId)
    }
}
