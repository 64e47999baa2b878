/*
 * Finds the chat to continue for an assistant id, or clears assistant chats and starts a new one,
 * with every lookup and write going through the local chat datasource.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.delegates

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ChatsLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType

class AssistantChatDelegate(
    private val localDataSource: ChatsLocalDatasource
) {

    val type = ChatType.CHAT

    suspend fun getLastActiveChatIdOrCreateNew(chatId: String, createNew: Boolean): Long? {
        if (createNew) {
            // Removes every chat of the ASSISTANT type, not only those for this chatId.
            localDataSource.deleteChatsByChatType(ChatType.ASSISTANT)
            resetConversation(chatId)
        }
        val lastActiveAssistantId = localDataSource.getLastActiveIdByAssistantId(chatId)
        val lastChatRecord = lastActiveAssistantId?.let { localDataSource.getChatById(it) }
        // Reuses the stored id only if its record exists and is unfinished and createNew is false;
        // otherwise it returns the id of a newly created chat.
        return if (lastChatRecord != null && !createNew && !lastChatRecord.isFinished) {
            lastActiveAssistantId
        } else {
            localDataSource.createNewChat(ChatType.ASSISTANT, assistantId = chatId)
        }
    }

    suspend fun resetConversation(chatId: String) {
        // Does nothing when this assistant has no last active id.
        localDataSource.getLastActiveIdByAssistantId(chatId)?.let {
            localDataSource.resetConversationById(it, null)
        }
    }
}
