/*
 * Runs in a coroutine scope and passes the music generation call to manager.makeRequest as
 * GeniusAudioRemoteManagerGetMusicGenerationTaskIdLambda1 carrying the request, then returns the
 * task id it yields unchanged.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager

import dto.MusicGenerationRequest
import kotlinx.coroutines.CoroutineScope

internal class GeniusAudioRemoteManagerGetMusicGenerationTaskIdLambda(
    private val manager: GeniusAudioRemoteManager,
    private val request: MusicGenerationRequest
) : suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope): String {
        val result = manager.makeRequest(GeniusAudioRemoteManagerGetMusicGenerationTaskIdLambda1(manager, request), null)
        return result
    }
}
