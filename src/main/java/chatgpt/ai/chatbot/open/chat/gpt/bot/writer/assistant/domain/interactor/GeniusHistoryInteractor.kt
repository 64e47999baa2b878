/*
 * Serves the chat history screen by turning stored chats into list cards and routing per-chat
 * actions by chat type. Most methods first read the chat's state through getChatStateById and
 * branch on its ChatType, so a chat id with no stored state usually makes the action do nothing or
 * return null. Storage calls go to the ChatDataSource, while streaming, unsent-message cleanup,
 * image edits and ratings go through MessageManagerInteractor and its chatRepository. The history
 * list re-emits whenever either the chat list or the premium flag changes, and syncing with the
 * server is handed to SyncHistoryManager.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.SyncHistoryManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.AppRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FeatureName
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FollowUpQuestionsState
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.CheckChatLockedUseCase
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.edit.model.EditImageData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.withContext
import unnamed.AnalyticsRepository as AnalyticsService
import unnamed.ChatMessage
import unnamed.ChatRecord
import unnamed.ChatDataSource as AssistantRepository2
import unnamed.ChatDataSource
import unnamed.ChatCard
import unnamed.DateFormatter
import unnamed.FollowUpQuestion
import unnamed.ChatListItemsSource
import unnamed.HistoryChatItem
import unnamed.OutgoingMessage as ImageEditTarget
import unnamed.ChatOrigin as ImageGenerationParams
import unnamed.LogoHistoryCard
import unnamed.MusicGenerator
import unnamed.MusicHistoryCard
import unnamed.PermissionChecker
import unnamed.ApiClient as PreferencesStore
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ImageLimitRepository as Repository2
import unnamed.AnalyticsEvent as TextSentEvent
import java.util.Calendar
import java.util.TimeZone
import java.time.ZoneOffset

/**
 * Holds no mutable state of its own; every call reads the current chat state from the injected
 * repositories.
 */
class GeniusHistoryInteractor(
    private val chatRepository: ChatDataSource,
    private val appRepository: AppRepository,
    private val premiumChecker: PermissionChecker,
    private val appDataRepository: PreferencesStore,
    private val dateFormatter: DateFormatter,
    private val appReportingService: ChatListItemsSource,
    private val pushEventService: AnalyticsService,
    private val adController: MusicGenerator,
    private val chatLockCheckUseCase: CheckChatLockedUseCase,
    private val rateUsAgent: AssistantRepository2,
    sadData: Repository2,
    private val syncHistoryManager: SyncHistoryManager,
    private val messageManagerInteractor: MessageManagerInteractor,
) {
    suspend fun setLastMessageIsComplete(chatId: Long) {
        // NonCancellable lets the update finish even if the caller's coroutine is cancelled
        // midway, so the last message is still marked complete.
        withContext(Dispatchers.IO + NonCancellable) {
            val chatMessage = chatRepository.getLastMessageByChatId(chatId)
            // A chat with no messages yields null, and nothing is updated.
            if (chatMessage != null) {
                chatRepository.updateMessageCompleteStatus(chatMessage, true)
            }
        }
    }

    /**
     * Exceptions from the repository are caught and returned as Result.failure instead of being
     * thrown; an unknown chat id returns success without deleting anything.
     */
    suspend fun deleteHistoryChatByChatId(chatId: Long): Result<Unit> =
        withContext(Dispatchers.IO + NonCancellable) {
            runCatching {
                val chatState = chatRepository.getChatStateById(chatId) ?: return@runCatching
                // Each chat family has its own removal call, so the type picks it; types not
                // listed, such as ASSISTANT or TEXT_TO_IMAGE, reach the empty branch and the call
                // still reports success.
                when (chatState.chatType) {
                    ChatType.DEEP_SEEK, ChatType.CHAT_GPT, ChatType.GEMINI -> {
                        chatRepository.removeChatById(chatId)
                    }

                    ChatType.SUNO_AI -> {
                        chatRepository.removeMusicChatById(chatId)
                    }

                    ChatType.LOGO -> {
                        chatRepository.removeLogoChatById(chatId)
                    }

                    ChatType.TATTOO -> {
                        chatRepository.removeTattooChatById(chatId)
                    }

                    else -> {}
                }
            }
        }

    /**
     * Returns null without touching the stream for music chats; every other type is forwarded,
     * including an unknown chat whose type is null.
     */
    suspend fun stopStreaming(chatId: Long): Any? {
        val chatType = chatRepository.getChatStateById(chatId)?.chatType

        if (chatType == ChatType.SUNO_AI) return null

        return messageManagerInteractor.stopStreaming(chatId)
    }

    suspend fun cleanNotSentMessages(chatId: Long) {
        // takeIf yields null when the chat is missing or is a music or Gemini chat, and the elvis
        // then returns early; only the type, not the chat id, is passed on.
        val chatType = chatRepository.getChatStateById(chatId)?.chatType.takeIf {
            it != null && !(it == ChatType.SUNO_AI || it == ChatType.GEMINI)
        } ?: return

        messageManagerInteractor.cleanNotSentMessages(chatType)
    }

    /**
     * All ChatType entries are requested, and combine re-maps the whole list each time either flow
     * emits; chats that toHistoryCard maps to null, such as music chats without a stored track,
     * are dropped by mapNotNull.
     */
    fun getHistoryChats(): Flow<List<Any>> {
        return chatRepository.getHistoryChats(
            chatTypes = ChatType.entries,
        ).combine(appDataRepository.getIsPremium()) { chatList, isPremium ->
            chatList.mapNotNull { chat -> toHistoryCard(chat, isPremium) }
        }
    }

    suspend fun editImageById(
        editTarget: ImageEditTarget,
        chatId: Long,
        editImageData: EditImageData,
        editData: ImageGenerationParams,
    ): Result<Unit> {
        val chatState = chatRepository.getChatStateById(chatId)?.chatType

        // Only the four image-capable types run an edit; every other type, and an unknown chat,
        // returns success without doing anything.
        return when (chatState) {
            ChatType.ASSISTANT, ChatType.LOGO, ChatType.TATTOO, ChatType.TEXT_TO_IMAGE -> {

                // Assistant chats report under ASSISTANTS, while logo, tattoo and text-to-image
                // chats report under HISTORY.
                val featureName = if (chatState == ChatType.ASSISTANT) FeatureName.ASSISTANTS else FeatureName.HISTORY

                messageManagerInteractor.editImage(
                    chatId,
                    editTarget,
                    editImageData,
                    editData,
                    featureName,
                    true
                )
            }

            else -> Result.success(Unit)
        }
    }

    /**
     * onFinish runs for every type except music chats, including when the chat is not found and
     * the type is null.
     */
    suspend fun onContinueClick(chatId: Long, onFinish: () -> Unit) {
        val chatState = chatRepository.getChatStateById(chatId)?.chatType

        if (chatState != ChatType.SUNO_AI) {
            onFinish()
        }
    }

    /**
     * Returns the identifier of the rated image: for logo chats it comes from AppRepository, for
     * tattoo chats from the message's attachments, and any other type returns null without storing
     * the rating.
     */
    suspend fun rateImageMessage(chatId: Long, messageId: Long, like: Boolean): String? {
        val chatState = chatRepository.getChatStateById(chatId)?.chatType

        when (chatState) {
            ChatType.LOGO -> {
                messageManagerInteractor.chatRepository.updateMessageById(messageId, like)
                // In this branch the first flag is always true and the second always false, since
                // it only runs for LOGO.
                return appRepository.getGeneratedImageId(
                    chatState == ChatType.LOGO,
                    chatState == ChatType.TATTOO
                )
            }

            ChatType.TATTOO -> {
                // There is no return here, so control falls through to the attachment lookup
                // below.
                messageManagerInteractor.chatRepository.updateMessageById(messageId, like)
            }

            else -> return null
        }

        // The rated image is identified by the first attachment of the message
        val message = messageManagerInteractor.chatRepository.getMessageByMessageId(messageId)

        return message?.getImageAttachments()?.firstOrNull()?.fileId
    }

    suspend fun syncChatList(): Result<Unit> = syncHistoryManager.syncChatList()
    suspend fun syncChatFromServer(chatId: Long): Result<Unit> = syncHistoryManager.syncMessagesByChatId(chatId)

    /**
     * Exceptions thrown by the reimport, including those from the cache-reading lambda, are
     * wrapped in the returned Result.
     */
    suspend fun reimportChat(chatId: Long): Result<Unit> = runCatching {
        syncHistoryManager.reimportChat(chatId) {
            chatRepository.getCacheFromServer(chatId)
        }
    }

    /**
     * The flag that getHistoryChats supplies is the premium state, and it goes straight to the
     * lock check as isLocked; dateFormatter is invoked as a function on the creation time.
     */
    suspend fun toHistoryCard(v: HistoryChatItem, isLocked: Boolean): Any? {
        val lockType = chatLockCheckUseCase.checkChatLocked(v.chatId, v.chatType, isLocked)

        val dt = dateFormatter(v.createdAt)

        return when (v.chatType) {
            ChatType.SUNO_AI -> {
                // A music card needs both the chat's remoteId and the track stored under it; if
                // either is missing, the chat gets no card.
                val remoteId = chatRepository.getChatStateById(v.chatId)?.remoteId ?: return null
                val music = rateUsAgent.getMusic(remoteId) ?: return null

                MusicHistoryCard(v.id,
                    music,
                    v.title,
                    v.createdAt,
                    dt,
                    v.chatId,
                    v.chatType,
                    lockType,
                    v.isPinned)
            }

            // Logo chats and all other types get cards built from the same fields; only music
            // cards also carry the track.
            ChatType.LOGO -> LogoHistoryCard(v.id,
                v.title,
                v.createdAt,
                dt,
                v.chatId,
                v.chatType,
                lockType,
                v.isPinned)

            else -> ChatCard(v.id,
                v.title,
                v.createdAt,
                dt,
                v.chatId,
                v.chatType,
                lockType,
                v.isPinned)
        }
    }

    /**
     * Returns the new pin state; a missing chat yields a failure holding a NullPointerException.
     */
    suspend fun toggleChatPin(chatId: Long): Result<Boolean> {
        val chat = chatRepository.getChatStateById(chatId) ?: return Result.failure(NullPointerException())
        val isPinned = !chat.isPinned

        val event = TextSentEvent("pinned_history", true)
        // The action is taken from the old state: a pinned chat (isPinned true) is being unpinned,
        // so "remove" is sent, while an unpinned one sends "add".
        event.params["action"] = if (chat.isPinned) "remove" else "add"
        // The event is sent before the pin change is stored, so it goes out even if
        // changePinStatus then fails.
        pushEventService.sendEvent(event)

        // A failed change returns its exception at once and skips the modification-time update.
        chatRepository.changePinStatus(chatId, isPinned).onFailure { return Result.failure(it) }

        // A chat that has just been unpinned gets a fresh modification time
        if (chat.isPinned) {
            // timeInMillis is epoch milliseconds whatever the zone, so the UTC calendar gives the
            // same instant as the system clock.
            chatRepository.updateChatLastModifiedTime(
                chatId,
                Calendar.getInstance(TimeZone.getTimeZone(ZoneOffset.UTC)).timeInMillis
            )
        }

        return Result.success(isPinned)
    }

    // The history chat's calls (HistoryChatViewModel): its chat, messages, follow-up questions and reasoning blocks.
    suspend fun getChatType(chatId: Long): ChatType? = chatRepository.getChatStateById(chatId)?.chatType

    /**
     * These observers pass the repository flows through unchanged, so every emission comes
     * straight from storage.
     */
    fun observeChat(chatId: Long): Flow<ChatRecord?> = chatRepository.observeChat(chatId)

    fun observeMessages(chatId: Long): Flow<List<ChatMessage>> = chatRepository.observeMessages(chatId)

    fun observeFollowUpMessages(chatId: Long): Flow<List<FollowUpQuestion>> = chatRepository.observeFollowUpQuestions(chatId)

    /**
     * Reasoning expansion is stored per message and keyed only by messageId.
     */
    suspend fun setReasoningExpanded(messageId: Long, expanded: Boolean) =
        messageManagerInteractor.chatRepository.setReasoningExpandedById(messageId, expanded)

    /** Follow-up questions show expanded or collapsed in every chat alike. */
    suspend fun setFollowUpQuestionsState(chatId: Long, state: FollowUpQuestionsState) =
        messageManagerInteractor.chatRepository.setFollowUpQuestionsState(state)

    /**
     * Stores the same shared state as setFollowUpQuestionsState above.
     */
    suspend fun saveFollowUpQuestionsState(chatId: Long, state: FollowUpQuestionsState) =
        messageManagerInteractor.chatRepository.setFollowUpQuestionsState(state)

    /**
     * Flips the shared follow-up state without a chat id, so the change shows in every chat.
     */
    suspend fun toggleFollowUpQuestions(chatId: Long) = messageManagerInteractor.chatRepository.toggleFollowUpQuestionsState()

    companion object {
        const val DEFAULT_STATE = 0
    }
}
