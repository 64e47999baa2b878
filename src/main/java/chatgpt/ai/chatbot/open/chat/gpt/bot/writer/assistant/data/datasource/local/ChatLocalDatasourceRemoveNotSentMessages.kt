/*
 * Takes no arguments, so the message DAO alone decides which messages count as not sent.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

import dao.MessageDao

internal class ChatLocalDatasourceRemoveNotSentMessages(
    private val dao: MessageDao
) {

    suspend operator fun invoke() {
        dao.removeNotSentMessages()
    }
}
