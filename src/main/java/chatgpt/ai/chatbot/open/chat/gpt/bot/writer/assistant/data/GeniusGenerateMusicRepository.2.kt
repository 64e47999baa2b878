package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data

import android.content.Context
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ChatMessagesLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ChatsLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.music.MusicGenerationRemoteDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.MusicGenerationModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TaskStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import unnamed.ChatMessageConverter
import unnamed.ConnectivityTracker
import unnamed.ErrorReporter
import unnamed.GenerateMusicRepository
import unnamed.MusicTaskMeta
import unnamed.WorkEnqueuer

class GeniusGenerateMusicRepository(
    private val context: Context,
    private val remoteMusicSource: MusicGenerationRemoteDataSource,
    private val localChatSource: ChatMessagesLocalDatasource,
    private val localTaskSource: ChatsLocalDatasource,
    private val musicTaskStore: GeniusTaskRepository,
    private val musicManager: ConnectivityTracker,
    errorReporter: ErrorReporter,
    private val ioDispatcher: WorkEnqueuer
) : GenerateMusicRepository {
    // Timestamp part of the saved audio file names
    private val dateFormat = SimpleDateFormat("yyyy.MM.dd'-'HH.mm.ss", Locale.getDefault())
    private val mutex = Mutex()
    override suspend fun completeChatSession() {
        // Only the last active MUSIC chat is reset; if there is none, nothing happens.
        localTaskSource.getLastActiveChatIdByChatType(ChatType.MUSIC)?.let { chatId ->
            localTaskSource.resetConversationById(chatId = chatId, date = null)
        }
    }

    suspend fun createMusicChat(requestModel: MusicGenerationModel) = withContext(Dispatchers.IO) {
        val newChatId = createChat(localTaskSource)
        // The request message starts with an empty taskId and audioPath; the delete and history
        // methods skip such messages by those empty values.
        localChatSource.addToChatMessage(
            chatId = newChatId,
            message = requestModel.prompt,
            isDefault = false,
            type = ChatMessageType.REQUEST,
            meta = requestModel.toMeta(),
            taskId = "",
            audioPath = ""
        )
        // The new chat id is returned to the caller.
        newChatId
    }

    suspend fun createGenerationMusicTask(tempChatId: Long) = withContext(Dispatchers.IO) {
        execute { localChatSource.getMessageById(tempChatId)?.let { ChatMessageConverter.toModel(it) } }
            .mapCatching { order ->
                remoteMusicSource.createMusicTask(
                    prompt = order.prompt,
                    chatId = order.chatId
                )
            }
            .executeResult()
    }

    suspend fun cancelLoading(taskId: String) = withContext(Dispatchers.IO) {
        execute { localChatSource.getMusicGenerationMessageByTaskId(taskId)?.let { ChatMessageConverter.toModel(it) } }
            .mapSuspendCatching { message ->
                execute {
                    unnamed.cancelLoading<ChatMessagesLocalDatasource, MusicGenerationRemoteDataSource, Unit>(
                        message,
                        localChatSource,
                        remoteMusicSource
                    )
                }.executeResult()
            }
            .executeResult()
    }

    suspend fun loadMusicTaskResult(chatId: Long) {
        val message = localChatSource.getMessageById(chatId)
            ?.let { ChatMessageConverter.toModel(it) } ?: return
        // getOrThrow rethrows a failed task load, so nothing below runs then; without an audio URL
        // in MusicTaskMeta, nothing is cached or updated.
        val task = musicTaskStore.loadTaskResultBlocking(message.taskId).getOrThrow()
        (task.meta as? MusicTaskMeta)?.audioUrl?.let { url ->
            val audioFile = remoteMusicSource.getAudioFile(url)
            val date = Date()
            val timestamp = dateFormat.format(date)
            // Title, message index and timestamp keep repeated downloads for one message from
            // overwriting each other's file.
            val fileName = "${message.title}-${message.index}-$timestamp"
            // Cache first so the stored path points at a file that exists; the status moves to
            // EXTRAS_LOADED only after the path is saved.
            val path = musicManager.cacheAudio(fileName, audioFile)
            localChatSource.updateMusicAnswerAudioPath(path, message.id)
            musicTaskStore.taskStatusSource.updateTaskStatus(message.taskId, TaskStatus.EXTRAS_LOADED)
            localTaskSource.appearInInHistoryById(message.chatId)
        }
    }

    suspend fun getMusicGenerationMessagesBySessionId(sessionId: Long) =
        localChatSource.getAllChatMessagesByChatId(sessionId)
            .map { ChatMessageConverter.toModel(it) }

    suspend fun getSessionIdByTaskId(taskId: String) = localChatSource
        .getMusicGenerationMessageByTaskId(taskId)?.chatId

    suspend fun getMessageByTaskId(taskId: String) = localChatSource
        .getMusicGenerationMessageByTaskId(taskId)
        ?.let { ChatMessageConverter.toModel(it) }

    suspend fun getMessageById(chatId: Long) =
        localChatSource.getMessageById(chatId)?.let { ChatMessageConverter.toModel(it) }

    suspend fun deleteChatAndAudioFiles(chatId: Long) {
        // Audio paths are read from the chat's messages, so files must be removed before the chat
        // is deleted. Messages with an empty path, such as the request, are skipped.
        localChatSource.getAllChatMessagesByChatId(chatId)
            .map { ChatMessageConverter.toModel(it) }
            .filter { message -> message.audioPath.isNotEmpty() }
            .forEach { message -> musicManager.deleteAudioByPath(message.audioPath) }
        localTaskSource.deleteChatById(chatId)
    }

    suspend fun enableChatInHistory(chatId: Long) {
        localTaskSource.appearInInHistoryById(chatId)
        // Only messages with a task id get marked COMPLETED; the request message stored with an
        // empty task id is left as is.
        localChatSource.getAllChatMessagesByChatId(chatId)
            .map { ChatMessageConverter.toModel(it) }
            .onEach { message ->
                if (message.taskId.isNotEmpty())
                    musicTaskStore.taskStatusSource.updateTaskStatus(message.taskId, TaskStatus.COMPLETED)
            }
    }
}
