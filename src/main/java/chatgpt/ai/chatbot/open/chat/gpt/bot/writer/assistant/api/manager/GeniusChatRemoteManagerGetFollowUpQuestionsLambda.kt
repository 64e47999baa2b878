/*
 * Fetches follow-up questions for a FollowUpRequest by calling manager.followUpService straight
 * from the coroutine, without wrapping the call in manager.makeRequest as the audio and chat
 * lambdas do.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager

import dto.FollowUpQuestions
import dto.FollowUpRequest
import kotlinx.coroutines.CoroutineScope

internal class GeniusChatRemoteManagerGetFollowUpQuestionsLambda(
    private val manager: GeniusChatRemoteManager,
    private val request: FollowUpRequest
) : suspend (CoroutineScope) -> FollowUpQuestions {
    override suspend fun invoke(scope: CoroutineScope): FollowUpQuestions {
        val result = manager.followUpService
        return result.getFollowUpQuestions(request)
    }
}
