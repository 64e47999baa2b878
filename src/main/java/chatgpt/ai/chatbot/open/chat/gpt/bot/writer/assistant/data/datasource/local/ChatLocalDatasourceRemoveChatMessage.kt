/*
 * Deletes the single message whose id was fixed at construction by handing that id to the message
 * DAO.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

import dao.MessageDao

internal class ChatLocalDatasourceRemoveChatMessage(
    private val dao: MessageDao,
    private val messageId: Long
) {
    suspend operator fun invoke() {
        dao.removeMessage(
            messageId = messageId
        )
    }
}
