package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor

import android.content.Context
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusGenerateMusicRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusTaskRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.UserInfoRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.MusicGenerationModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TaskStatus
import unnamed.MusicResult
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
        taskRepository.localDataSource.setStatus(taskId, status)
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
        musicRepository.loadMusicTaskResult(taskId)
        syncRepository.syncUserInfo()
    }
}
