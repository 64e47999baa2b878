/*
 * Runs music generation for chat messages, from setting up the chat to storing the downloaded
 * audio. createMusicChat stores a user message and a music message for a new chat.
 * createGenerationMusicTask reads that message's prompt, style and duration and gets a remote task
 * id, which it writes to both the task store and the message. loadMusicTaskResult and
 * downloadMusicTaskResult later use that id to fetch the result, cache the audio file and make the
 * chat appear in history. cancelLoading and the delete methods undo this state and cancel
 * WorkManager work tagged "LOAD_MUSIC".
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data

import android.content.Context
import androidx.work.WorkManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ChatMessagesLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ChatsLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.music.MusicGenerationRemoteDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.GeniusAudioManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.MusicGenerationModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TaskStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TaskType
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import unnamed.ChatMessageModel
import unnamed.GenerateMusicRequest
import unnamed.MusicResult
import unnamed.MusicResultMissingParams
import unnamed.MusicResultSuccess
import unnamed.MusicTaskMeta
import unnamed.TaskInserter
import unnamed.toModel

/**
 * Of the methods here, only createMusicChat locks mutex, so two chat creations through this class
 * never overlap.
 */
internal class GeniusGenerateMusicRepository(
    private val remoteMusicSource: MusicGenerationRemoteDataSource,
    private val localChatSource: ChatMessagesLocalDatasource,
    private val localTaskSource: ChatsLocalDatasource,
    private val musicTaskStore: TaskStore,
    private val musicManager: WorkManager,
    private val ioDispatcher: CoroutineDispatcher,
    private val context: Context,
    private val dateFormat: SimpleDateFormat,
    private val mutex: Mutex,
    private val audioManager: GeniusAudioManager,
) {

    /**
     * Throws when no message has this id. Returns MusicResultMissingParams, without any remote
     * call, when style or prompt is empty or duration is 0. For example, style "rock", prompt ""
     * and duration 30 is rejected.
     */
    suspend fun createGenerationMusicTask(chatMessageId: Long): MusicResult =
        withContext(ioDispatcher) {
            val message = localChatSource.getMessageById(chatMessageId)
            val musicMode = message?.toModel()
                ?: throw Exception("chat message not found")
            val description = musicMode.promptRequest
            val style = musicMode.musicStyle
            val duration = musicMode.duration

            if (style.isEmpty() || description.isEmpty() || duration == 0) {
                MusicResultMissingParams
            } else {
                val musicTaskRequest = GenerateMusicRequest(
                    style = style,
                    duration = duration,
                    prompt = description,
                )
                // This id is the key that loadMusicTaskResult, cancelLoading and the task lookups
                // use later.
                val id =
                    remoteMusicSource.getMusicGenerationTaskId(musicTaskRequest)
                // The task is registered under this message id before the message gets the id, so
                // loadMusicTaskResult can find it by message id.
                TaskInserter.addTask(
                    taskStore = musicTaskStore,
                    taskId = id,
                    taskType = TaskType.MUSIC,
                    chatMessageId = chatMessageId
                )
                localChatSource.updateMusicAnswerTaskId(
                    messageId = chatMessageId,
                    taskId = id
                )
                MusicResultSuccess(id)
            }
        }

    /**
     * A remote failure passes its own exception through. A missing task, or anything thrown while
     * loading, becomes a ServerException carrying the localized internal-error text. On success
     * the result pairs the message id with the audio path.
     */
    suspend fun loadMusicTaskResult(chatMessageId: Long): JobResultWrapper<Pair<Long, String>, GenerationException> =
        withContext(ioDispatcher) {
            runCatching {
                musicTaskStore.getTaskByChatMessageId(chatMessageId)?.let { taskEntity ->
                    val result = remoteMusicSource.loadTaskResult(
                        taskEntity.taskId
                    )
                    result.fold(
                        success = {
                            JobResultWrapper.Success(Pair(chatMessageId, it.audioPath))
                        },
                        failed = {
                            JobResultWrapper.Failed(it)
                        }
                    )
                } ?: JobResultWrapper.Failed(
                    GenerationException.ServerException(context.getString(R.string.internal_server_error_dialog_message))
                )
            }.logError().fold(
                onSuccess = {
                    it
                },
                onFailure = {
                    JobResultWrapper.Failed(
                        GenerationException.ServerException(
                            context.getString(R.string.internal_server_error_dialog_message)
                        )
                    )
                }
            )
        }

    /**
     * Always returns true, whichever branch runs.
     */
    suspend fun cancelLoading(taskId: String): Boolean =
        withContext(ioDispatcher) {
            // Without a task id only the pending result loading work is cancelled
            if (taskId.isEmpty()) {
                musicManager.cancelAllWorkByTag("LOAD_MUSIC")
            } else {
                musicTaskStore.cancelTask(taskId)
                // When a message carries this task id, its task id is cleared and the whole chat
                // it belongs to is deleted, not just the message.
                localChatSource.getMusicGenerationMessageByTaskId(taskId)?.let {
                    localChatSource.updateMusicAnswerTaskId(
                        messageId = it.id,
                        taskId = ""
                    )
                    localTaskSource.deleteChatById(it.chatId)
                }
                // This runs even when no message matched the id.
                musicTaskStore.updateTaskStatus(taskId, TaskStatus.COMPLETED)
                musicManager.cancelAllWorkByTag("LOAD_MUSIC")
            }
            true
        }

    /**
     * Each stored message of the chat is mapped to a model, in the order the data source returns
     * them.
     */
    suspend fun getMusicGenerationMessagesBySessionId(sessionId: Long): List<ChatMessageModel> =
        withContext(ioDispatcher) {
            localChatSource.getAllChatMessagesByChatId(sessionId)
                .map { message ->
                    message.toModel()
                }
        }

    /**
     * Any exception from completing the session becomes the same localized ServerException that
     * loadMusicTaskResult uses.
     */
    suspend fun completeChatSessionSession(): JobResultWrapper<Unit, GenerationException> =
        runCatching {
            localTaskSource.completeChatSession()
            (JobResultWrapper.Success(Unit))
        }.logError().fold(
            onSuccess = {
                it
            },
            onFailure = {
                JobResultWrapper.Failed(
                    GenerationException.ServerException(
                        context.getString(R.string.internal_server_error_dialog_message)
                    )
                )
            }
        )

    /**
     * A null task id returns null without querying storage.
     */
    suspend fun getSessionIdByTaskId(taskId: String?): Long? =
        withContext(ioDispatcher) {
            taskId?.let {
                localChatSource.getMusicGenerationMessageByTaskId(taskId)?.chatId
            }
        }

    suspend fun getMessageByTaskId(taskId: String?): ChatMessageModel? =
        withContext(ioDispatcher) {
            // Returns null both for a null id and for an id that no music message carries.
            taskId?.let {
                localChatSource.getMusicGenerationMessageByTaskId(taskId)?.toModel()
            }
        }

    suspend fun getMessageById(id: Long): ChatMessageModel? = withContext(ioDispatcher) {
        localChatSource.getMessageById(id)?.toModel()
    }

    /**
     * The chat is made visible in history before its tasks are touched.
     */
    suspend fun enableChatInHistory(chatId: Long) =
        withContext(ioDispatcher) {
            localTaskSource.appearInInHistoryById(chatId)
            // Only messages with a task id get marked COMPLETED; the request message is left as is.
            localChatSource.getAllChatMessagesByChatId(chatId)
                .map { message -> message.toModel().taskId }
                .filter { it.isNotEmpty() }
                .forEach { taskId -> musicTaskStore.updateTaskStatus(taskId, TaskStatus.COMPLETED) }
        }

    /**
     * Does nothing when no chat has this id.
     */
    suspend fun deleteChatAndAudioFiles(chatId: Long) =
        withContext(ioDispatcher) {
            localTaskSource.getChatById(chatId)?.let { chat ->
                localChatSource.deleteMusicPiecesFromChat(chat)
                localTaskSource.deleteChatById(chatId = chatId)
                // Tasks are looked up by the loaded chat's chatId, and each one found is
                // cancelled.
                musicTaskStore.getTasksByChatId(chat.chatId).forEach {
                    musicTaskStore.cancelTask(it.taskId)
                }
            }
        }

    /**
     * Returns whatever insertInitialMusicMessage returns for the new chat.
     */
    suspend fun createMusicChat(musicGenerationModel: MusicGenerationModel): Long = withContext(ioDispatcher) {
        mutex.withLock {
            // The genre's title text serves both in the user message and as the music message's
            // details.
            val styleName = context.getString(musicGenerationModel.genre.titleRes)
            // Kept on this device only (its request names no chat, the history import leaves music out): the list sync keeps it.
            val sessionId = localTaskSource.createNewChat(ChatType.MUSIC, isIncognitoMode = false, source = ChatSource.LocalStorage)
            // With a duration of 30, "30" fills the duration format string, and that text then
            // fills the user message along with the style name.
            val duration = context.getString(
                R.string.feature_music_duration_value,
                musicGenerationModel.duration.toString()
            )

            localChatSource.insertUserMessageWithAttachments(
                content = context.getString(
                    R.string.generate_music_user_message,
                    duration,
                    styleName
                ),
                chatId = sessionId,
                attachments = null
            )

            // The prompt is the message text and the duration is stored as its sequenceNumber.
            // createGenerationMusicTask later reads these back as promptRequest and duration.
            localChatSource.insertInitialMusicMessage(
                chatId = sessionId,
                message = musicGenerationModel.prompt,
                details = styleName,
                sequenceNumber = musicGenerationModel.duration
            )
        }
    }

    /**
     * Waits for the message's task to finish, then downloads its audio next to the app's other
     * audio and stores the path; the chat then appears in the history. A failed task throws.
     */
    suspend fun downloadMusicTaskResult(chatId: Long) {
        // The argument is looked up as a message id. When no message has that id, the method
        // returns silently.
        val message = localChatSource.getMessageById(chatId)
            ?.toModel() ?: return
        // When the task meta is not a MusicTaskMeta or has no audioUrl, nothing else happens: no
        // file is cached, the status does not change and the chat stays out of history.
        val task = musicTaskStore.loadTaskResultBlocking(message.taskId).getOrThrow()
        (task.meta as? MusicTaskMeta)?.audioUrl?.let { url ->
            val audioFile = remoteMusicSource.getAudioFile(url)
            val date = Date()
            // The injected dateFormat decides the timestamp text. Style "Jazz" and message id 42
            // give a name of "Jazz-42-" followed by that text.
            val timestamp = dateFormat.format(date)
            // Style, message id and timestamp keep repeated downloads for one message from
            // overwriting each other's file.
            val fileName = "${message.musicStyle}-${message.id}-$timestamp"
            val path = audioManager.cacheAudio(fileName, audioFile)
            localChatSource.updateMusicAnswerAudioPath(path, message.id)
            // The task is marked EXTRAS_LOADED only after the message holds the cached path.
            musicTaskStore.updateTaskStatus(message.taskId, TaskStatus.EXTRAS_LOADED)
            localTaskSource.appearInInHistoryById(message.chatId)
        }
    }

    /**
     * Unlike deleteChatAndAudioFiles, this removes only the chat. No music pieces are deleted and
     * no tasks are cancelled.
     */
    suspend fun deleteChat(chatId: Long) = localTaskSource.deleteChatById(chatId)

    /**
     * Returns null when no message has this id. Otherwise it pairs the message's task id with its
     * chat id.
     */
    suspend fun getMusicTask(id: Long): unnamed.MusicTaskRef? =
        getMessageById(id)?.let { unnamed.MusicTaskRef(it.taskId, it.chatId) }

    /** The message's generated audio, once downloaded (an empty path until then). */
    suspend fun getAudioPath(id: Long): String? = getMessageById(id)?.audioPath
}
