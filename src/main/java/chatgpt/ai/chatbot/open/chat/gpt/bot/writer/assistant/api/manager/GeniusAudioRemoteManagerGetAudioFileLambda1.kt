/*
 * Downloads the audio for one file id through manager.audioService and wraps the response body in
 * an AudioFile.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager

import audio.AudioFile
import retrofit2.HttpException

internal class GeniusAudioRemoteManagerGetAudioFileLambda1(
    private val manager: GeniusAudioRemoteManager,
    private val fileId: String
) : suspend () -> AudioFile {
    override suspend fun invoke(): AudioFile {
        val response = manager.audioService.getAudioFile(fileId)
        // A status outside the success range is rethrown as a retrofit HttpException before the
        // body is read.
        if (!response.isSuccessful) {
            throw HttpException(response)
        }

        val result = response.body()
        // A successful response with an empty body still counts as a failure.
        return if (result == null) {
            val exception = "failed to load audio file"
            throw Exception(exception)
        } else {
            AudioFile(result)
        }
    }
}
