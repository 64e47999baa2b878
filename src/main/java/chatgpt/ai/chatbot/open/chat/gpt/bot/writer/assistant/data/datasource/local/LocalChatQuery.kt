/*
 * Loads one chat by id under the Local source, turns it into a chat model and has the datasource
 * attach its messages, yielding null if the lookup or the conversion gives nothing.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.ChatSourceDb
import unnamed.ChatMessagesState
import unnamed.toChatModel

/**
 * Спецификация запроса локального чата по id
 */
internal class LocalChatQuery(
    private val datasource: ChatMessagesLocalDatasource,
    private val chatId: Long,
) {
    suspend operator fun invoke(): ChatMessagesState? {
        // The chat DAO is reached through chatDaoLazy.value, and the lookup passes both the Local
        // source and the id.
        val chatWithPrompts = datasource.chatDaoLazy.value.get(ChatSourceDb.Local, chatId)
        val chat = chatWithPrompts?.toChatModel()
        // getChatWithMessages runs only when both the row and its model are non-null.
        val chatState = chat?.let { datasource.getChatWithMessages(it) }

        return chatState
    }
}
