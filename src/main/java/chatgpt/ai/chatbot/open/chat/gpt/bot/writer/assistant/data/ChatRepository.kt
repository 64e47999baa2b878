package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ChatLoadingState
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FeatureName
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FollowUpQuestionsState
import kotlinx.coroutines.flow.Flow
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatBotType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.photocases.PhotoCasesType
import unnamed.AssistantConfig
import unnamed.ChatMessage
import unnamed.CloneTrace
import unnamed.FollowUpQuestion
import unnamed.ProAiAction
import unnamed.OutgoingMessage
import unnamed.ChatMessagesState
import unnamed.ChatRecord

/**
 * The chats and their messages as the chat screens and the message manager use them: which chat of a kind is
 * open, its messages as they change, and asking a question in it (GeniusChatRepository).
 */
interface ChatRepository {
    /** The open chat of [chatType], again whenever the chats change; null while there is none. */
    fun getLastActiveChatFlow(chatType: ChatType): Flow<ChatRecord?>

    /** Whether the open chat of [chatType] is incognito (false without one). */
    fun getLastActiveChatIncognitoFlow(chatType: ChatType): Flow<Boolean>

    /** Turns the chat's incognito on or off (the header's ghost toggle). */
    suspend fun updateIncognitoDelete(chatId: Long, enabling: Boolean)

    /** The chat with its messages, again on every change; null once the chat is gone. */
    fun getChatWithMessagesFlow(chatId: Long): Flow<ChatMessagesState?>

    fun observeChat(chatId: Long): Flow<ChatMessagesState?>

    suspend fun getChat(chatId: Long): ChatRecord?

    /** The id of the open chat of [type]; a new chat when there is none (the main chat's screen opens it so). */
    suspend fun getChatHistory(type: ChatType): Long?

    /** The id of the open chat of [type]; a new chat when there is none. */
    suspend fun loadSettings(type: ChatType): Long

    /** The chat's last message. */
    suspend fun loadChatSettings(chatId: Long): ChatMessage?

    /**
     * Opens a new chat of [type] as a feature starts it (with its bot, photo case or assistant) and gives its id;
     * [message], when given, is the chat's first question, waiting for its answer.
     */
    suspend fun sendChatMessage(
        type: ChatType,
        message: String?,
        continueFlow: Boolean,
        systemContent: ChatBotType?,
        photoCasesType: PhotoCasesType?,
        assistantId: AssistantConfig?,
        continueFlowMessageId: Long?,
        proAiAction: ProAiAction?,
        cloneTraceId: CloneTrace?,
        sourceParamKey: String?,
    ): Long

    /** Opens a new chat of [chatType] and gives its id. */
    suspend fun createChat(chatType: ChatType): Long

    /** Finishes the chat: the next question of its kind starts a new one. */
    suspend fun closeChat(chatId: Long)

    suspend fun updateLoadingState(chatId: Long, loadingState: ChatLoadingState)

    /** After a restart, chats still marked as waiting for an answer that no job will bring stop waiting. */
    suspend fun finishPendingChats()

    /** Sets a chat whose messages are still on the server to load them. */
    suspend fun requestHistory(chatId: Long)

    suspend fun getMessages(chatId: Long): List<ChatMessage>

    suspend fun deleteMessage(messageId: Long)

    /**
     * Asks [message] in the chat: the question is saved, the answer streams in from the backend into a new
     * answer message, which is saved as it grows. A failure marks the question as not sent.
     */
    suspend fun sendMessage(chatId: Long, message: OutgoingMessage, featureName: FeatureName?): Result<Unit>

    /** Asks again for the answer to the chat's last question, in place of the answers it had. */
    suspend fun regenerateAnswer(chatId: Long, featureName: FeatureName?): Result<Unit>

    /** The chats of [chatType] whose answer is streaming now. */
    fun getStreamingMessagesFlow(chatType: ChatType): Flow<List<Long>>

    /** Tells the backend to stop the answers of [chatType] that are streaming. */
    suspend fun cancelStreaming(chatType: ChatType)

    /** The follow-up questions suggested under the last answer of the open chat of [chatType] (none with the feature off). */
    fun getLastActiveChatFollowUpQuestionsFlow(chatType: ChatType): Flow<List<FollowUpQuestion>>

    /** Whether follow-up questions show expanded. */
    val followUpQuestionsState: Flow<FollowUpQuestionsState>

    suspend fun setFollowUpQuestionsState(state: FollowUpQuestionsState)

    suspend fun toggleFollowUpQuestionsState()

    suspend fun setReasoningExpandedById(messageId: Long, expanded: Boolean)

    // The history chat's calls (MessageManagerInteractor.chatRepository): an image's rating, a message, unsent messages.
    suspend fun updateMessageById(messageId: Long, like: Boolean)

    suspend fun getMessageByMessageId(messageId: Long): ChatMessage?

    suspend fun removeNotSentMessages(chatType: ChatType)
}
