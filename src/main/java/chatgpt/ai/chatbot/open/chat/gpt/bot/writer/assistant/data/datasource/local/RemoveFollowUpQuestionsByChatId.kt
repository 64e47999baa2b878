/*
 * Deletes the follow-up questions stored for one chat id; unlike the other helpers here, it is not
 * a suspend function.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

internal fun ChatMessagesLocalDatasource.removeFollowUpQuestionsByChatId(
    chatId: Long,
) {
    followUpQuestionDao.deleteFollowUpQuestionsByChatId(chatId)
}
