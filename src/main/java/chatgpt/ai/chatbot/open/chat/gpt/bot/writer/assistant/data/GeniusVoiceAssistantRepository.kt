/*
 * Backs a voice-to-voice chat by keeping a daily usage budget in local storage, exposing stored
 * voice settings as flows and reading and writing voice messages in the regular chat tables. The
 * budget works in two steps: appendTimeSpent adds finished sessions to a stored total, and
 * getDailyLimitTimeLeft clears that total when the local date changes before subtracting it from a
 * remote-config limit. Each message method first looks up the given ChatRecord by its remoteId, so
 * a record that is not stored yields an empty list or no change.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ChatMessagesLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ChatsLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.voice.VoiceAssistantLocalDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseRemoteConfigSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatMessageAction
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatMessageType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.TrustedTimeProvider
import java.time.Duration
import java.time.LocalDateTime
import java.time.ZoneId
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import unnamed.ChatRecord
import unnamed.DispatcherProvider
import unnamed.VoiceToVoiceMessage
import unnamed.VoiceToneRepository

internal class GeniusVoiceAssistantRepository(
    val voiceLocalDataSource: VoiceAssistantLocalDataSource,
    private val timeProvider: TrustedTimeProvider,
    private val remoteConfigManager: FirebaseRemoteConfigSource,
    val chatMessageDao: ChatMessagesLocalDatasource,
    val chatDao: ChatsLocalDatasource,
) : VoiceToneRepository {
    /**
     * Only this class can change the recording state; it starts false.
     */
    private val _isRecording = MutableStateFlow(false)

    /**
     * Read-only view of _isRecording for observers.
     */
    val isRecording = _isRecording.asStateFlow()

    val voiceToneFlow = voiceLocalDataSource.dataFlow

    /** True while the tone sheet is open over the voice chat, which pauses the conversation. */
    val isToneSheetOpen = MutableStateFlow(false)

    /** Whether the tone sheet has been shown (the voice was set up); false until then. */
    val voiceFlow = voiceLocalDataSource.dataStore.data.map { it[VoiceAssistantLocalDataSource.toneDialogShownKey] == true }

    /** The stored tone, null until one is chosen. */
    fun observe() = voiceToneFlow

    /**
     * Read, add and save: a stored 3 minutes plus a 2-minute session saves 5 minutes.
     */
    suspend fun appendTimeSpent(sessionSpentTime: Duration) {
        val timeSpent = voiceLocalDataSource.getTimeSpent()
        voiceLocalDataSource.saveTimeSpent(timeSpent + sessionSpentTime)
    }

    suspend fun getDailyLimitTimeLeft(): Duration {
        // The saved date is compared with today's date in the device's zone, taken from the
        // trusted time source.
        val savedTimerDate = voiceLocalDataSource.getTimerSavedDate()
        val todayDate = LocalDateTime.ofInstant(timeProvider.getCurrentTime(), ZoneId.systemDefault())
            .toLocalDate()
        // A new day has started: reset the spent time and remember today's date
        if (savedTimerDate != todayDate) {
            // Resetting before the subtraction below means time from an earlier day never counts
            // against today.
            voiceLocalDataSource.saveTimeSpent(Duration.ZERO)
            voiceLocalDataSource.saveTimerDate(
                LocalDateTime.ofInstant(timeProvider.getCurrentTime(), ZoneId.systemDefault())
                    .toLocalDate()
            )
        }
        // The limit is read in whole minutes under the
        // DispatcherProvider.VOICE_DAILY_LIMIT_MINUTES key.
        val limitMinutes = remoteConfigManager
            .remoteConfig.getLong(
                DispatcherProvider.VOICE_DAILY_LIMIT_MINUTES
            )
        // Duration.ofMinutes throws only if the value overflows seconds, and then 5 minutes are
        // used instead.
        val limit = try {
            Duration.ofMinutes(limitMinutes)
        } catch (e: Exception) {
            Duration.ofMinutes(5)
        }
        // With a 30-minute limit and 12 minutes spent this returns 18 minutes; it is negative once
        // the time spent passes the limit.
        return limit - voiceLocalDataSource.getTimeSpent()
    }

    suspend fun getLastActiveChat(): ChatRecord = with(chatDao) {
        // If there is no active CHAT-type chat, one is created and then loaded again by the id
        // that creation returns.
        getLastActiveChatByChatType(ChatType.CHAT) ?: getChatById(createNewChat(ChatType.CHAT))!!
    }

    /** The chat with this id, or null. */
    suspend fun getChatById(chatId: Long): ChatRecord? = chatDao.getChatById(chatId)

    suspend fun getMessages(chatScreen: ChatRecord): List<VoiceToVoiceMessage> {
        val chat = chatDao.getChatByRemoteId(chatScreen.remoteId) ?: return emptyList()
        // Only context messages that are neither internal nor deep-search answers are kept, in
        // stored order, and takeLast keeps the newest 20, so 35 matches give items 16 to 35.
        val messages = chatMessageDao.getAllChatMessagesByChatId(chat.chatId)
            .filter { it.isContextMessage && !it.isInternal && !it.isDeepSearchAnswer }
            .map { VoiceToVoiceMessage(it.id, it.text, it.isAnswer) }
            .takeLast(20)
        return messages
    }

    suspend fun insertMessage(chatScreen: ChatRecord, message: VoiceToVoiceMessage) {
        // runCatching swallows any failure in these steps, so a failed write leaves no error for
        // the caller.
        runCatching {
            // Because runCatching is inline, this return leaves insertMessage itself when the chat
            // is not found.
            val chat = chatDao.getChatByRemoteId(chatScreen.remoteId) ?: return
            val chatId = chat.chatId
            // Loading states are cleared and the chat is marked as LocalStorage before the new
            // message is written.
            chatMessageDao.clearFunctionScopeLoadingStatesByChatId(
                chatId
            )
            chatDao.updateChatSourceById(
                chatId = chatId,
                chatSource = ChatSource.LocalStorage,
            )
            // Answers and user messages use separate inserts, both tagged
            // ChatMessageType.VoiceChat.
            if (message.isAnswer) {
                chatMessageDao.insertAnswer(
                    chatId,
                    message.text,
                    ChatMessageAction.VoiceToVoice,
                    false,
                    true,
                    ChatMessageType.VoiceChat,
                )
            } else {
                chatMessageDao.insertUserMessage(
                    message.text,
                    chatId,
                    true,
                    ChatMessageType.VoiceChat,
                )
            }
        }

    }

    suspend fun markLastMessageAsCompleted(chatScreen: ChatRecord) {
        // Does nothing when the chat is not stored.
        val chat = chatDao.getChatByRemoteId(chatScreen.remoteId) ?: return
        chatMessageDao.setLastMessageIsCompleteByChatId(
            chatId = chat.chatId,
        )
    }

    /**
     * Emits the stored tone each time it changes, skipping repeated values, and emits an empty
     * string when no tone is stored.
     */
    fun getMessagesFlow() = voiceLocalDataSource
        .dataStore
        .data
        .map { preferences -> preferences[VoiceAssistantLocalDataSource.toneKey] }
        .distinctUntilChanged()
        .map { tone -> tone.orEmpty() }

}
