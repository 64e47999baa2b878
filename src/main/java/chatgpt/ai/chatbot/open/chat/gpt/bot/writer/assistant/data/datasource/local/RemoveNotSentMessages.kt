/*
 * Deletes unsent messages of one chat type, converting the domain ChatType to its database form
 * for the DAO call.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType

internal suspend fun ChatMessagesLocalDatasource.removeNotSentMessages(
    chatType: ChatType,
) {
    val dao = getChatMessageDao()
    dao.removeNotSentMessages(chatType.toChatTypeDb())
}
