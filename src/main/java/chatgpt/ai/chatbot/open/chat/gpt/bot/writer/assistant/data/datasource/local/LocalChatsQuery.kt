/*
 * Requests the chats of the Local source and expands each into a ChatMessagesState carrying its
 * messages.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.ChatSourceDb
import unnamed.ChatMessagesState
import unnamed.toChatModel

/**
 * Спецификация запроса локальных чатов
 */
internal class LocalChatsQuery(
    private val datasource: ChatMessagesLocalDatasource,
) {
    suspend operator fun invoke(): List<ChatMessagesState> {
        // Rows whose toChatModel returns null are skipped by mapNotNull rather than failing the
        // whole list; messages are loaded one chat at a time, in the order the DAO returns the
        // chats.
        val chats = datasource.chatDaoLazy.value
            .queryChatsBySource(listOf(ChatSourceDb.Local))
            .mapNotNull { chatWithPrompts ->
                chatWithPrompts.toChatModel()
                    ?.let { chat -> datasource.getChatWithMessages(chat) }
            }

        return chats
    }
}
