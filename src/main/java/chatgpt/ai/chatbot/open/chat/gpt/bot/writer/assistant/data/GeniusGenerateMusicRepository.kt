package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data

import android.content.Context
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ChatMessagesLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ChatsLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.music.MusicGenerationRemoteDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.GeniusAudioManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatMessageType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.MusicGenerationModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TaskStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TaskType
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import unnamed.ChatMessage
import unnamed.GenerateMusicRequest
import unnamed.MusicEntity
import unnamed.MusicResult
import unnamed.MusicResultMissingParams
import unnamed.MusicResultSuccess
import unnamed.MusicTaskMeta

/**
 * Music generation: a music chat holds the user's request and an answer that carries the music
 * attachment (style, duration, the generation task's id, then the downloaded audio's path).
 */
internal class GeniusGenerateMusicRepository(
    private val context: Context,
    private val remoteMusicSource: MusicGenerationRemoteDataSource,
    private val localChatSource: ChatMessagesLocalDatasource,
    private val localTaskSource: ChatsLocalDatasource,
    private val musicTaskStore: GeniusTaskRepository,
    private val musicManager: GeniusAudioManager,
) {
    // Timestamp part of the saved audio file names
    private val dateFormat = SimpleDateFormat("yyyy.MM.dd'-'HH.mm.ss", Locale.getDefault())
    private val mutex = Mutex()

    /** The music in the answer message: its style, duration, task and audio. */
    private val ChatMessage.music: MusicEntity? get() = codeAttachments.firstOrNull()

    suspend fun createMusicChat(musicGenerationModel: MusicGenerationModel): Long = withContext(Dispatchers.IO) {
        // Holding the mutex keeps the chat creation and both message inserts together, so
        // concurrent calls sharing this mutex don't interleave. The returned Long comes from
        // insertInitialMusicMessage.
        mutex.withLock {
            // The style is stored as localized display text, not as the enum value.
            val styleName = context.getString(musicGenerationModel.genre.titleRes)
            val sessionId = localTaskSource.createNewChat(ChatType.MUSIC)
            // The duration is formatted through a string resource, so the user message text
            // follows the device locale.
            val duration = context.getString(
                R.string.feature_music_duration_value,
                musicGenerationModel.duration.toString()
            )

            localChatSource.insertUserMessage(
                context.getString(
                    R.string.generate_music_user_message,
                    duration,
                    styleName
                ),
                sessionId,
                true,
                ChatMessageType.MainChat,
            )

            localChatSource.insertInitialMusicMessage(
                sessionId,
                musicGenerationModel.prompt,
                musicGenerationModel.genre.name,
                musicGenerationModel.duration
            )
        }
    }

    suspend fun createGenerationMusicTask(chatMessageId: Long): MusicResult =
        withContext(Dispatchers.IO) {
            val message = localChatSource.getMessageById(chatMessageId)
            // A missing message throws instead of returning a MusicResult, so the caller has to
            // handle the exception.
            val musicMode = message?.music
                ?: throw Exception("chat message not found")
            val description = message.text
            val style = musicMode.style
            val duration = musicMode.duration

            // Returns MusicResultMissingParams without a remote call when the style or the prompt
            // is empty or the duration is 0.
            if (style.isEmpty() || description.isEmpty() || duration == 0) {
                MusicResultMissingParams
            } else {
                val musicTaskRequest = GenerateMusicRequest(
                    style = style,
                    duration = duration,
                    prompt = description,
                )
                val id =
                    remoteMusicSource.getMusicGenerationTaskId(musicTaskRequest)
                // The task is stored before the message gets its task id, so task rows can be
                // found by chatMessageId once the message points to them.
                musicTaskStore.addTask(id, TaskType.MUSIC, chatMessageId)
                localChatSource.updateMusicAnswerTaskId(chatMessageId, id)
                MusicResultSuccess(id)
            }
        }

    /**
     * Waits for the message's task to finish, then downloads its audio next to the app's other
     * audio and stores the path; the chat then appears in the history. A failed task throws.
     */
    suspend fun loadMusicTaskResult(chatId: Long) {
        val message = localChatSource.getMessageById(chatId) ?: return
        val music = message.music ?: return
        // getOrThrow rethrows a failed task load, so nothing below runs then; without an audio URL
        // in MusicTaskMeta, nothing is cached or updated.
        val task = musicTaskStore.loadTaskResultBlocking(music.taskId).getOrThrow()
        (task.meta as? MusicTaskMeta)?.audioUrl?.let { url ->
            val audioFile = remoteMusicSource.getAudioFile(url)
            val date = Date()
            val timestamp = dateFormat.format(date)
            // Style, message id and timestamp keep repeated downloads for one message from
            // overwriting each other's file.
            val fileName = "${music.style}-${message.id}-$timestamp"
            // Cache first so the stored path points at a file that exists; the status moves to
            // EXTRAS_LOADED only after the path is saved.
            val path = musicManager.cacheAudio(fileName, audioFile)
            localChatSource.updateMusicAnswerAudioPath(path, message.id)
            musicTaskStore.localDataSource.setStatus(music.taskId, TaskStatus.EXTRAS_LOADED)
            localTaskSource.appearInInHistoryById(message.chatId)
        }
    }

    /**
     * Always returns true: the task is stopped on the server, the message forgets it and its
     * chat is deleted.
     */
    suspend fun cancelLoading(taskId: String): Boolean =
        withContext(Dispatchers.IO) {
            musicTaskStore.cancelTask(taskId)
            // If no message holds this task id, only the task status is changed.
            localChatSource.getMusicGenerationMessageByTaskId(taskId)?.let {
                localChatSource.updateMusicAnswerTaskId(it.id, "")
                localTaskSource.deleteChatById(it.chatId)
            }
            musicTaskStore.localDataSource.setStatus(taskId, TaskStatus.COMPLETED)
            true
        }

    suspend fun getMusicGenerationMessagesBySessionId(sessionId: Long): List<ChatMessage> =
        localChatSource.getAllChatMessagesByChatId(sessionId)

    suspend fun getSessionIdByTaskId(taskId: String?): Long? =
        withContext(Dispatchers.IO) {
            // A null taskId yields null without a database query.
            taskId?.let {
                localChatSource.getMusicGenerationMessageByTaskId(taskId)?.chatId
            }
        }

    suspend fun getMessageByTaskId(taskId: String?): ChatMessage? =
        withContext(Dispatchers.IO) {
            taskId?.let {
                localChatSource.getMusicGenerationMessageByTaskId(taskId)
            }
        }

    suspend fun getMessageById(id: Long): ChatMessage? = localChatSource.getMessageById(id)

    suspend fun deleteChat(chatId: Long) = localTaskSource.deleteChatById(chatId)

    suspend fun getMusicTask(id: Long): unnamed.MusicTaskRef? =
        localChatSource.getMessageById(id)?.let { unnamed.MusicTaskRef(it.music?.taskId.orEmpty(), it.chatId) }

    /** The message's generated audio, once downloaded (an empty path until then). */
    suspend fun getAudioPath(id: Long): String? = localChatSource.getMessageById(id)?.music?.localPath

    suspend fun enableChatInHistory(chatId: Long) {
        localTaskSource.appearInInHistoryById(chatId)
        // Only messages with a task id get marked COMPLETED; the request message is left as is.
        localChatSource.getAllChatMessagesByChatId(chatId)
            .mapNotNull { message -> message.music?.taskId }
            .filter { it.isNotEmpty() }
            .forEach { taskId -> musicTaskStore.localDataSource.setStatus(taskId, TaskStatus.COMPLETED) }
    }

    suspend fun deleteChatAndAudioFiles(chatId: Long) {
        // Audio paths are read from the chat's messages, so files must be removed before the chat
        // is deleted. Messages with an empty path, such as the request, are skipped.
        localChatSource.getAllChatMessagesByChatId(chatId)
            .mapNotNull { message -> message.music?.localPath }
            .filter { path -> path.isNotEmpty() }
            .forEach { path -> musicManager.deleteAudioByPath(path) }
        localTaskSource.deleteChatById(chatId)
    }
}
