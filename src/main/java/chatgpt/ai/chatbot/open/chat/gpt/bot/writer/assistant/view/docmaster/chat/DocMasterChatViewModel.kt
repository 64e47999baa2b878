/*
 * Drives the Doc Master chat screen, where every question is sent with the same uploaded document
 * attached. The current chat id flows through messageFlow: init emits the stored id,
 * resetConversation emits a new one, and the chat StateFlow switches to observing that id.
 * collectMessages joins the observed chat with the pro-member flag and pushes the mapped rows to
 * the base view model. Sending, stopping and id lookups all read the latest id from messageFlow,
 * so each waits until one has been emitted.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.docmaster.chat

import androidx.lifecycle.viewModelScope
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.banner.TapProBannerEvent
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.chat.MessageDeliveredEvent
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.ocr.OcrTapEvent
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.CoreChatViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FeatureName
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.LockType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.BotFeature
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.FileSyncState
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.MessageManagerInteractor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.CheckFeatureLockedUseCase
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.assistant.chat.observeChat
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.docmaster.chat.model.DocMasterUiMapper
import java.util.UUID
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.WhileSubscribed
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.OCREventLogger as AnalyticsEventLogger
import unnamed.BannerTracking
import unnamed.ChatConfig
import unnamed.ChatMessage
import unnamed.ChatMessagesState
import unnamed.ChatPartUpdate
import unnamed.FileEntity
import unnamed.MessageWithAttach
import unnamed.OutgoingMessage

class DocMasterChatViewModel(
    private val chatName: String,
    private val chatId: String,
    private val sessionId: String,
    private val temperature: Float,
    private val ocrTracker: AnalyticsEventLogger,
    private val proBannerTracker: BannerTracking,
    private val checkFeatureLockUseCase: CheckFeatureLockedUseCase,
    private val chatInteractor: MessageManagerInteractor,
    private val messageUiMapper: DocMasterUiMapper,
) : CoreChatViewModel() {
    /**
     * Holds the active chat id; replay 1 lets late readers get the latest id, and the unbounded
     * buffer keeps emit from suspending.
     */
    private val messageFlow: MutableSharedFlow<Long> = MutableSharedFlow(replay = 1, extraBufferCapacity = Int.MAX_VALUE)

    /**
     * flatMapLatest drops the previous chat's observation whenever a new id is emitted; the
     * leading null marks "nothing loaded yet", and sharing stops 5 seconds after the last
     * subscriber leaves.
     */
    private val chat: StateFlow<ChatMessagesState?> = messageFlow
        .flatMapLatest { chatId -> chatInteractor.observeChat(chatId) }
        .onStart { emit(null) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5.seconds), null)

    private val isInitialState: MutableStateFlow<Boolean> = MutableStateFlow(true)
    val isInitial: StateFlow<Boolean> = isInitialState.asStateFlow()

    /**
     * The collector is started before the id is emitted, so the first chat is observed as soon as
     * it loads.
     */
    init {
        collectMessages()
        viewModelScope.launch {
            messageFlow.emit(loadChatId())
        }
        // Attachments stay off because each outgoing message already carries the chat's document.
        updateInputPanel(isAttachEnabled = false)
    }

    /**
     * Null chat states are skipped, so no empty list is pushed while the id is still loading.
     */
    private fun collectMessages() {
        combine(chat, isProMemberState) { chat, isProMember ->
            if (chat != null) {
                updateMessages(mapMessagesUi(chat.chat, chat.messages, isProMember))
            }
        }.launchIn(viewModelScope)
    }

    override fun onOcrTapped() {
        ocrTracker.logRecognitionCardTap(OcrTapEvent.Source.DOC_MASTER)
    }

    override fun onProBannerTapped() {
        proBannerTracker.trackTapProBanner(TapProBannerEvent.Source.DocMaster)
    }

    /**
     * firstOrNull on this never-completing shared flow suspends until an id has been emitted, then
     * returns the replayed latest one.
     */
    override suspend fun getCurrentChatId(): Long? {
        return messageFlow.firstOrNull()
    }

    // Drops the current (or last stored) Doc Master chat and starts a fresh one.
    override suspend fun resetConversation() {
        // currentChatId comes from the base class, not from messageFlow; when it is null, the
        // stored Doc Master chat is deleted instead, if there is one.
        val currentId = currentChatId.value
        if (currentId != null) {
            chatInteractor.deleteChat(currentId)
        } else {
            val chatHistory = chatInteractor.getChatHistory(ChatType.DOC_MASTER)
            if (chatHistory != null) {
                chatInteractor.deleteChat(chatHistory)
            }
        }

        val newChatId = chatInteractor.createChat(ChatType.DOC_MASTER)
        // Emitting the new id switches the chat observation to it before the chat is opened.
        messageFlow.emit(newChatId)
        openChat(newChatId)
    }

    /**
     * Uses the latest replayed id, and wraps the text with one attachment built by document for
     * this question.
     */
    override suspend fun sendMessage(
        chatModel: OutgoingMessage,
        isVoiceInput: Boolean,
    ) = chatInteractor.sendMessage(
        chatId = messageFlow.first(),
        message = MessageWithAttach(chatModel.text, listOf(document(chatModel.text))),
        settings = botSettings,
        featureName = FeatureName.DOC_MASTER,
        isVoice = isVoiceInput,
    )

    /**
     * The uploaded document a question carries (the chat's arguments: its name, cached path, size in MB and the
     * backend's id of it), under a new id for each question, so that each question keeps its own.
     */
    private fun document(question: String) = FileEntity(
        id = UUID.randomUUID().toString(), messageId = null, fileName = chatName, fileUrl = "", localPath = chatId,
        fileSizeMb = temperature, fileRemoteId = sessionId, filePrompt = question, fileSyncState = FileSyncState.Success,
    )

    /**
     * Locked maps to LockType.ChatBot; unlocked returns null.
     */
    override suspend fun checkIsFeatureLocked(isOptionPressed: Boolean): LockType? =
        if (checkFeatureLockUseCase.isFeatureLocked(BotFeature.DocMaster::class.java, isOptionPressed)) {
            LockType.ChatBot
        } else {
            null
        }

    /**
     * Read once in init; its result seeds messageFlow.
     */
    override suspend fun loadChatId(): Long = chatInteractor.getChatSettings(ChatType.DOC_MASTER)

    override fun getDeliveredSource(): MessageDeliveredEvent.Source = MessageDeliveredEvent.Source.DocMaster

    /**
     * The base stop runs at once, while the interactor call is launched, because reading the chat
     * id may suspend.
     */
    override fun stopStreaming() {
        super.stopStreaming()
        viewModelScope.launch {
            chatInteractor.stopStreaming(messageFlow.first())
        }
    }

    /**
     * Maps the messages through the Doc Master mapper (using the base's getRenderedData for
     * rendering), then appends one ChatPartUpdate carrying the pro-member flag as the last item.
     */
    private suspend fun mapMessagesUi(
        chat: ChatConfig,
        messages: List<ChatMessage>,
        isProMember: Boolean,
    ): MutableList<Any> {
        val ui = messageUiMapper.toDocMasterMessagesUi(chat, messages, ::getRenderedData)
        // Converted to a mutable list of Any so the update item can be appended after the message
        // rows.
        return ui.toMutableList<Any>().apply {
            add(ChatPartUpdate(id = 14, isProMember, false))
        }
    }
}
