package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor

import android.content.Context
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusGenerateMusicRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusTaskRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.UserInfoRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.MusicGenerationModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TaskStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.MusicGenerationTaskIsNotSuccessful
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TaskType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import unnamed.MusicLoadCancelled
import unnamed.MusicResult
import unnamed.MusicResultSuccess
import unnamed.MusicTaskRef
import unnamed.TaskDb
import javax.inject.Inject

internal class GeniusMusicGenerationInteractor @Inject constructor(
    val context: Context,
    private val musicRepository: GeniusGenerateMusicRepository,
    private val taskRepository: GeniusTaskRepository,
    private val syncRepository: UserInfoRepository,
    ) {
    /**
     * runCatching turns any throwable, coroutine cancellation included, into Result.failure
     * instead of rethrowing.
     */
    suspend fun createMusicChat(model: MusicGenerationModel): Result<Long> = runCatching {
        musicRepository.createMusicChat(model)
    }

    suspend fun createMusicGenerationTask(sessionId: Long): Result<MusicResult> {
        return runCatching {
            musicRepository.createGenerationMusicTask(sessionId)
        }
    }

    /**
     * Null when the session has no answer message.
     */
    suspend fun getMusicAnswerBySessionId(sessionId: Long) =
        musicRepository.getMusicGenerationMessagesBySessionId(sessionId).firstOrNull { it.isAnswer }

    suspend fun getMusicByTitle(taskId: String) =
        musicRepository.getSessionIdByTaskId(taskId)

    suspend fun updateTaskStatus(taskId: String, status: TaskStatus) {
        taskRepository.updateTaskStatus(taskId, status)
    }

    /**
     * Unlike the create calls, failures here propagate. User info is synced only after the result
     * loads, and a throw while loading skips the sync.
     */
    /** Stops the generation of this task: its chat goes. */
    suspend fun cancelLoading(taskId: String) = musicRepository.cancelLoading(taskId)

    /** The chat of a generated track is shown in the history. */
    suspend fun enableChatInHistory(chatId: Long) = musicRepository.enableChatInHistory(chatId)

    /** The chat of this answer message. */
    suspend fun getChatIdOfMessage(messageId: Long): Long? = musicRepository.getMessageById(messageId)?.chatId

    suspend fun loadMusicData(taskId: Long) {
        musicRepository.downloadMusicTaskResult(taskId)
        syncRepository.syncUserInfo()
    }

    /* The background loading's view of a music answer (LoadMusicWorker: its task_id is the answer message's id). */

    suspend fun getTask(messageId: Long): MusicTaskRef? = musicRepository.getMusicTask(messageId)

    /** Makes the answer's track: the task on the server, polled until done, and its audio; MusicLoadCancelled once it was stopped meanwhile. */
    suspend fun loadMusic(messageId: Long): Result<Any> = runCatching {
        val result = musicRepository.createGenerationMusicTask(messageId)
        if (result !is MusicResultSuccess) throw MusicGenerationTaskIsNotSuccessful()
        loadMusicData(messageId)
        if (getTask(messageId)?.remoteTaskId.isNullOrEmpty()) MusicLoadCancelled else result
    }

    /** The background loading of this answer is over: its task is completed. */
    suspend fun cancelTask(messageId: Long) {
        getTask(messageId)?.remoteTaskId?.takeIf { it.isNotEmpty() }?.let { updateTaskStatus(it, TaskStatus.COMPLETED) }
    }

    /** The music task under way, if any. */
    fun observeActiveTask(type: TaskType): Flow<TaskDb?> =
        taskRepository.observeUnfinishedTasks().map { tasks -> tasks.firstOrNull { it.type == type } }

    /** A stopped generation's chat goes. */
    suspend fun deleteSession(chatId: Long) = musicRepository.deleteChat(chatId)
}
