package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.chat

import androidx.datastore.preferences.protobuf.n

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import unnamed.ChatMessage
import unnamed.FollowUpQuestionsRequest

/**
 * Runs on the IO dispatcher. Each message is converted before sending, and only the questions list
 * of the response is returned.
 */
internal suspend fun ChatRemoteDatasource.getFollowUpQuestions(
    messages: List<ChatMessage>,
    count: Int
): List<String> = withContext(Dispatchers.IO) {
    val request = FollowUpQuestionsRequest(
        count = count,
        messages = messages.map { n.B(it) }
    )
    questionSerializer.sendFollowUp(request).questions
}
