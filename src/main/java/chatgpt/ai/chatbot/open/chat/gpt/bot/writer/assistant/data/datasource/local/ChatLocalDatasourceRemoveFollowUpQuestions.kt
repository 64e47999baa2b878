/*
 * Asks the follow-up question DAO to remove the questions stored for the session id given at
 * construction.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

import dao.FollowUpQuestionDao

internal class ChatLocalDatasourceRemoveFollowUpQuestions(
    private val dao: FollowUpQuestionDao,
    private val sessionId: Long
) {

    suspend operator fun invoke() {
        dao.removeFollowUpQuestions(sessionId)
    }
}
