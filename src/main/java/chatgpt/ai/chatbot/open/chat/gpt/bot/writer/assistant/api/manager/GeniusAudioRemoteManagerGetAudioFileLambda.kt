/*
 * Fetches one audio file inside a coroutine scope by handing
 * GeniusAudioRemoteManagerGetAudioFileLambda1, built from the same manager and file id, to
 * manager.makeRequest and returning its AudioFile.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager

import audio.AudioFile
import kotlinx.coroutines.CoroutineScope

internal class GeniusAudioRemoteManagerGetAudioFileLambda(
    private val manager: GeniusAudioRemoteManager,
    private val fileId: String
) : suspend (CoroutineScope) -> AudioFile {
    override suspend fun invoke(scope: CoroutineScope): AudioFile {
        val result = manager.makeRequest(GeniusAudioRemoteManagerGetAudioFileLambda1(manager, fileId), null)
        return result
    }
}
