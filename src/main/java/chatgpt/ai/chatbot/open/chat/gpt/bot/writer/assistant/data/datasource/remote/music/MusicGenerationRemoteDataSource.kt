/*
 * Runs music generation against the backend on Dispatchers.IO: getMusicGenerationTaskId starts a
 * task and returns its id, loadTaskResult takes that id and yields the task's audio URL, and
 * getAudioFile downloads a URL into an AudioFile. The first and last calls go through runResultIC
 * and unwrap, while loadTaskResult returns missing audio as a Failed value.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.music

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GenerationException
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.JobResultWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.AudioDownloadApi
import unnamed.AudioFile
import unnamed.ChatMessageConverter
import unnamed.GenerateMusicRequest
import unnamed.MusicTaskMeta
import unnamed.TaskApi
import unnamed.runResultIC
import unnamed.unwrap

class MusicGenerationRemoteDataSource constructor(
    private val dataSource: AudioDownloadApi,
    private val client: TaskApi
) {

    suspend fun getAudioFile(url:String):AudioFile{
        return withContext(Dispatchers.IO) {
            runResultIC{
                val file = dataSource.downloadAudio(url)
                AudioFile(file)
            }.unwrap()
        }
    }

    suspend fun getMusicGenerationTaskId(request:GenerateMusicRequest):String =
        withContext(Dispatchers.IO) {
            runResultIC {
                client.generateMusic(request).taskId
            }.unwrap()
        }


    /**
     * The task's result as it stands: its audio, or a failure when the task has none (failed, not
     * done yet or unknown).
     */
    suspend fun loadTaskResult(taskId: String): JobResultWrapper<MusicTaskResult, GenerationException> =
        withContext(Dispatchers.IO) {
            // This call sits outside runResultIC, so an exception from getTask reaches the caller
            // instead of becoming Failed.
            val response = client.getTask(taskId)
            // A null response, a meta that is not MusicTaskMeta, or a null audioUrl all leave
            // audioUrl null.
            val audioUrl = response?.let { (ChatMessageConverter.toTaskInfo(it).meta as? MusicTaskMeta)?.audioUrl }
            // The message prefers the server's error, else names the task, e.g. "music task abc
            // has no audio".
            if (audioUrl != null) JobResultWrapper.Success(MusicTaskResult(audioUrl))
            else JobResultWrapper.Failed(GenerationException.ServerException(response?.error?.message ?: "music task $taskId has no audio"))
        }
}

/** A finished music task: where its audio is. */
data class MusicTaskResult(val audioPath: String)
