package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ChatMessagesLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ChatsLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import timber.log.Timber

/** The chats and messages stored on this device, as the report use cases read them. */
class ChatDataSource internal constructor(
    private val chats: ChatsLocalDatasource,
    private val messages: ChatMessagesLocalDatasource,
) {
    suspend fun getChatById(chatId: Long): ChatRecord? = chats.getChatById(chatId)

    suspend fun getMessageById(messageId: Long): ChatMessage? = messages.getMessageById(messageId)

    // The history's calls (GeniusHistoryInteractor): a stored chat's state, pin, removal and last answer.
    suspend fun getChatStateById(chatId: Long): ChatRecord? = chats.getChatById(chatId)

    suspend fun getLastMessageByChatId(chatId: Long): ChatMessage? = messages.getLastMessageByChatId(chatId)

    /** Marks the answer as complete; a stopped answer is kept as it is. */
    suspend fun updateMessageCompleteStatus(message: ChatMessage, isComplete: Boolean) {
        if (isComplete) messages.setMessageStatusAsCompletedById(message.id)
    }

    /** The chats of these types the history lists, newest first. */
    fun getHistoryChats(chatTypes: List<ChatType>): Flow<List<HistoryChatItem>> = chats.observeHistory().map { history ->
        history.filter { it.chatType in chatTypes }.sortedByDescending { it.time }
            .map { HistoryChatItem(it.id, it.id, it.chatType, it.time, it.title, it.isPinned) }
    }

    suspend fun removeChatById(chatId: Long) = chats.deleteChatById(chatId)

    suspend fun removeMusicChatById(chatId: Long) = chats.deleteChatById(chatId)

    suspend fun removeLogoChatById(chatId: Long) = chats.deleteChatById(chatId)

    suspend fun removeTattooChatById(chatId: Long) = chats.deleteChatById(chatId)

    /** The chat as stored from the account's history, which a reimport reads again from the backend. */
    suspend fun getCacheFromServer(chatId: Long): ChatRecord? = chats.getChatById(chatId)

    suspend fun changePinStatus(chatId: Long, isPinned: Boolean): Result<Unit> = runCatching { chats.setChatPinById(chatId, isPinned) }

    suspend fun updateChatLastModifiedTime(chatId: Long, time: Long) = chats.updateLastTimeOpenedById(chatId, time)

    fun observeChat(chatId: Long): Flow<ChatRecord?> = chats.observeChats().map { all -> all.firstOrNull { it.chatId == chatId } }

    fun observeMessages(chatId: Long): Flow<List<ChatMessage>> = messages.getRenderableChatMessagesByChatIdFlow(chatId)

    /** The chat of [type] opened last, again on each change of the chats (null while there is none). */
    fun getChat(type: ChatType): Flow<Long?> = chats.observeChats().map { chats.getLastActiveChatIdByChatType(type) }.distinctUntilChanged()

    /** The follow-up questions suggested in a chat, as they are stored. */
    fun observeFollowUpQuestions(chatId: Long): Flow<List<FollowUpQuestion>> =
        messages.followUpQuestionDaoLazy.value.observeFollowUpQuestions(chatId)
            .map { questions -> questions.map { FollowUpQuestion(it.id, it.question, it.wasShown) } }

    /** The song a music chat's answer made, by the chat's backend id. */
    suspend fun getMusic(remoteId: String): ChatMessageModel? {
        val chat = chats.getChatByRemoteId(remoteId) ?: return null
        return messages.getLastMessageByChatId(chat.chatId)?.takeIf { it.codeAttachments.isNotEmpty() }?.toModel()
    }
}

/** A chat that has not been uploaded to the chat history yet. */
fun ChatRecord.isLocalOnly(): Boolean = chatSource == ChatSource.LocalStorage

/** Records an error that stops the current operation, and stops it. */
fun logErrorNonFatal(message: String): Nothing {
    val error = IllegalStateException(message)
    Timber.e(error)
    throw error
}

fun logWarning(message: String) = Timber.w(message)
