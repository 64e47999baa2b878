/*
 * Builds a follow-up request from the chat messages and wanted count, sends it on the IO
 * dispatcher, and returns only the question texts.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.chat

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import unnamed.ChatMessage
import unnamed.FollowUpQuestionsRequest
import unnamed.toChatMessageRequest

internal suspend fun ChatRemoteDatasource.getFollowUpQuestions(
    messages: List<ChatMessage>,
    count: Int
): List<String> = withContext(Dispatchers.IO) {
    val request = FollowUpQuestionsRequest(
        quantity = count,
        messages = messages.map { it.toChatMessageRequest() }
    )
    // Each returned item is reduced to its question string, keeping the response's order.
    questionSerializer.sendFollowUp(request).questions.map { it.question }
}
