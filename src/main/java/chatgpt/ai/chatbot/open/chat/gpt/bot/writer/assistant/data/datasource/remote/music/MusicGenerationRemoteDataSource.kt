package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.music

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.AudioDownloadApi
import unnamed.AudioFile
import unnamed.GenerateMusicRequest
import unnamed.TaskApi
import unnamed.runResultIC
import unnamed.unwrap

class MusicGenerationRemoteDataSource constructor(
    private val dataSource: AudioDownloadApi,
    private val client: TaskApi
) {

    /**
     * Downloads the audio at url off the main thread and wraps the result in an AudioFile.
     */
    suspend fun getAudioFile(url:String):AudioFile{
        return withContext(Dispatchers.IO) {
            runResultIC{
                val file = dataSource.downloadAudio(url)
                AudioFile(file)
            }.unwrap()
        }
    }

    /**
     * Only starts the generation and keeps the task id from the response; every other response
     * field is dropped.
     */
    suspend fun getMusicGenerationTaskId(request:GenerateMusicRequest):String =
        withContext(Dispatchers.IO) {
            runResultIC {
                client.generateMusic(request).taskId
            }.unwrap()
        }

}
