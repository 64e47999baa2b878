/*
 * Saves one message's reasoning-expanded flag by id, passed unchanged through the DAO.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

internal suspend fun ChatMessagesLocalDatasource.setReasoningExpandedById(id: Long, isExpanded: Boolean) {
    chatMessageDao.markIsChatMessageReasoningExpanded(id, isExpanded)
}
