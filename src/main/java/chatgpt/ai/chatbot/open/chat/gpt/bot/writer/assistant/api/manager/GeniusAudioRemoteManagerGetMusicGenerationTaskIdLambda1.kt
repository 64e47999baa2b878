/*
 * Submits a MusicGenerationRequest to manager.musicService and returns only the task id from the
 * response body.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager

import dto.MusicGenerationRequest
import retrofit2.HttpException

internal class GeniusAudioRemoteManagerGetMusicGenerationTaskIdLambda1(
    private val manager: GeniusAudioRemoteManager,
    private val request: MusicGenerationRequest
) : suspend () -> String {
    override suspend fun invoke(): String {
        val response = manager.musicService.generateMusic(request)
        // A status outside the success range becomes an HttpException before the body is looked
        // at.
        if (!response.isSuccessful) {
            throw HttpException(response)
        }

        val result = response.body()
        val taskId = result?.taskId
        // A null body and a body whose taskId is null both end in the same generic exception, so
        // callers cannot tell these two cases apart.
        return if (taskId == null) {
            val exception = "failed to load music"
            throw Exception(exception)
        } else {
            taskId
        }
    }
}
