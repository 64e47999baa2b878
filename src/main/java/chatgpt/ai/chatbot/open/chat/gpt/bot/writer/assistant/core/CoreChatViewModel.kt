package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import unnamed.ChatInputState
import unnamed.MessageWithAttach
import unnamed.ChatOrigin
import unnamed.InputChatOrigin
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.GeniusPremiumManager
import unnamed.IncognitoDeletePopupEvent
import kotlinx.coroutines.launch
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.chat.ShareChatSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.chat.MessageDeliveredEvent
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.PremiumStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.LockType
import unnamed.ChatAnalytics
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.feedback.ReportArgs
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.longtap.model.LongTapOption
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.longtap.model.LongTapOptionState
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.component.get
import kotlinx.coroutines.Dispatchers
import unnamed.ChatJobManager
import unnamed.ChatListItem
import unnamed.ChatMessage
import unnamed.RenderedData
import android.text.SpannedString
import unnamed.BaseMessageUi
import unnamed.CopyAllAction
import unnamed.FollowUpAction
import unnamed.MessageAction
import unnamed.MessageReport
import unnamed.RegenerateAction
import unnamed.SelectText
import unnamed.ShareAction
import unnamed.VoiceAction
import unnamed.LongTapRepository
import unnamed.OutgoingMessage
import unnamed.InputButtonState
import unnamed.NormalMessage
import unnamed.inputButtonMode
import unnamed.VoiceInputMode
import unnamed.VoiceInputManager
import unnamed.ModelResponse
import unnamed.KeyboardStateProvider
import unnamed.PremiumStatusProvider
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusFirstLaunchRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.SuperchatMode
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FollowUpQuestionsState
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.edit.model.EditImageData

/**
 * The part every chat screen's view model shares: the chat being shown, the rows of its message
 * list, the input's state, and sending, stopping and resetting. Each chat kind says how a message
 * is sent and where its conversation is kept.
 */
abstract class CoreChatViewModel : ViewModel(), KoinComponent {

    private val mutableCurrentChatId = MutableStateFlow<Long?>(null)

    /** The chat on screen, or null before one is opened or created. */
    val currentChatId: StateFlow<Long?> = mutableCurrentChatId.asStateFlow()

    fun setCurrentChatId(chatId: Long?) {
        mutableCurrentChatId.value = chatId
    }

    open fun onChatCreated(chatId: Long) = setCurrentChatId(chatId)

    open val isChatEnabled: Boolean
        get() = true

    val isChatMode = MutableStateFlow(false)

    val isAssistantMode = MutableStateFlow(false)

    /** How the text of the next message was entered. */
    var textInputSource: TextInputSource = TextInputSource.Keyboard

    var inputSource: TextInputSource
        get() = textInputSource
        set(value) {
            textInputSource = value
        }

    /** The rows of the message list. */
    val messagesUi = MutableStateFlow<List<ChatListItem>>(emptyList())

    /** The rows among [items]; the main chat's list header (ChatMessagesState.Header) is not one. */
    fun setMessages(items: List<Any>) {
        messagesUi.value = items.filterIsInstance<ChatListItem>()
    }

    /** A message's text as its row shows it. */
    open fun getRenderedData(message: ChatMessage, isPlainText: Boolean = false): RenderedData =
        RenderedData(SpannedString(message.text))

    /** The user answered the review row under the chat. */
    open suspend fun onReviewClicked(isPositive: Boolean) {}

    /** True while an answer is awaited or arriving; the input then offers to stop it. */
    val isGenerating = MutableStateFlow(false)

    /** The text in the input, as the user types it. */
    val inputText = MutableStateFlow("")

    /**
     * The input's button: send once there is text to send, the microphone otherwise (listening while the voice
     * input listens). While an answer is generated nothing new can be sent.
     */
    val userInputButtonState: StateFlow<InputButtonState> = combine(inputText, isGenerating, get<VoiceInputManager>().isListening) { text, generating, listening ->
        InputButtonState(inputButtonMode(text, listening), enabled = !generating)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, InputButtonState(VoiceInputMode(false), true))

    private val mutableEvents = MutableSharedFlow<Any>(extraBufferCapacity = 16)

    /** One-off effects for the screen, such as a message to show. */
    val events: SharedFlow<Any> = mutableEvents.asSharedFlow()

    fun emitEffect(effect: Any) {
        mutableEvents.tryEmit(effect)
    }

    /** The effects as the chat kinds emit them (a dialog to show). */
    val chatUiState: MutableSharedFlow<Any> get() = mutableEvents

    /** The superchat mode this chat asks in, as the switcher sets it. */
    val chatModeState = MutableStateFlow<SuperchatMode?>(null)

    /** Whether the keyboard shows. */
    val keyboardObserver: Lazy<KeyboardStateProvider> = inject()

    /** The plan, for what a free user sees locked. */
    val premiumManager: PremiumStatusProvider by inject()

    /** The one-time hints already shown. */
    val firstLaunchRepository: Lazy<GeniusFirstLaunchRepository> = inject()

    /** The chat model the user picked, and whether its input takes attachments. */
    val modelManager: ChatModelManager by inject()

    /** The input as the chat screen set it up; null until it does. */
    val inputState = MutableStateFlow<ChatInputState?>(null)

    fun setInputState(state: ChatInputState) {
        inputState.value = state
    }

    /** Keeps the input's attachment button in step with the selected model. */
    fun observeModels() {
        modelManager.selectedModel
            .onEach { model -> inputState.update { it?.copy(isAttachmentSupported = modelManager.isAttachmentSupported(model)) } }
            .launchIn(viewModelScope)
    }

    /** The state of each message's actions (copy, read aloud, share) as the message rows show them. */
    val messageActionsState = MutableStateFlow<List<Any>>(emptyList())

    /** Asks the screen to confirm deleting the incognito chat. */
    val incognitoDialogEvents = MutableSharedFlow<IncognitoDeletePopupEvent>(extraBufferCapacity = 1)

    /** The screen became visible; a kind that opens its chat as it starts ([fetchUsageCount]) shows it. */
    open fun onStart() {
        onScreenShown()
        if (currentChatId.value == null) viewModelScope.launch { fetchUsageCount()?.let { setCurrentChatId(it) } }
    }

    open fun startObserving() {}

    open fun stopObserving() {}

    /** The send button: blank text is not sent. The input's [files], handed in for the question, go with it (none: it waits). */
    fun onSendClick(text: String, files: (suspend (String) -> List<Any>?)? = null) {
        val question = text.trim()
        if (question.isEmpty()) return
        viewModelScope.launch {
            val attached = if (files == null) emptyList() else files(question) ?: return@launch
            submitMessage(if (attached.isEmpty()) NormalMessage(question) else MessageWithAttach(question, attached), false)
        }
    }

    /**
     * Sends [message] in the current chat; a failure goes to [handleError]. A chat kind locked for the user's plan
     * ([checkIsFeatureLocked]) sends nothing: the screen shows its offer.
     */
    open suspend fun submitMessage(message: OutgoingMessage, isFromNative: Boolean) {
        checkIsFeatureLocked(premiumManager.isPremium())?.let {
            emitEffect(FeatureLocked(it))
            return
        }
        onMessageSendStart()
        try {
            val result = sendMessage(message, isFromNative)
            // A kind that answers with a Result has it handled here: a failure is shown, a success reported.
            if (result is Result<*>) {
                onMessageResult(currentChatId.value, result, message)
                result.exceptionOrNull()?.let { if (it !is CancellationException) handleRequestError(message, it) } ?: markMessageDelivered()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            handleRequestError(message, e)
        }
    }

    open suspend fun sendMessage(message: OutgoingMessage, isFromNative: Boolean): Any? = sendFeatureMessage(message)

    open fun onMessageSendStart() = logRequestSent()

    /** Shows why [message] could not be answered. */
    open suspend fun handleError(message: OutgoingMessage, it: Throwable) {
        emitEffect(ChatError(message, it))
    }

    /** The stop button: the answer being generated stops where it is. */
    open fun stopStreaming() {
        isGenerating.value = false
    }

    /** Starts the conversation over. */
    open suspend fun resetConversation() {}

    /** The reset button asks first. */
    open fun onRefreshClicked() {
        onRefreshRequested()
        emitEffect(ResetRequested)
    }

    fun resetChat() {
        viewModelScope.launch {
            resetConversation()
            onResetConversation()
            trackRefreshConfirmed()
            onRefreshConfirmed()
        }
    }

    fun onResetChatCancelled() = trackRefreshCancelled()

    // The bot chat's part (BotChatViewModel): the hooks it fills, and what it reads.
    /** Whether the chat is a plain bot's (not a deep search or a tutor). */
    open fun isRegularBot(): Boolean = true

    /** A question went out. */
    open fun logRequestSent() {}

    open fun onProBannerTap() = trackProBannerTap()

    /** The chat on screen, once there is one. */
    open suspend fun getCurrentChatId(): Long? = currentChatId.value

    /** The chat kind's last chat, looked up. */
    open suspend fun fetchBotConfig(): Result<Unit> = Result.success(Unit)

    open fun getAnalyticsSource(): MessageDeliveredEvent.Source? = getDeliveredSource()

    /** The user kept the conversation rather than start it over. */
    open fun onRefreshCancelled() {}

    /** The dialogs to show (AlertDialogData); the screen gets them with [events]. */
    val alertEvents: MutableSharedFlow<Any> get() = mutableEvents

    /** Whether the answers come with the model's reasoning (a reasoning model picked for a reasoning bot). */
    val isReasoningEnabled = MutableStateFlow(false)

    fun enableReasoning() {
        isReasoningEnabled.value = true
    }

    open fun trackRefreshConfirmed() {}

    open fun trackRefreshCancelled() = onRefreshCancelled()

    open fun onOcrTap() = trackOcrTap()

    open fun onReasoningClick(messageId: Long, expanded: Boolean) {}

    open fun toggleFollowUpQuestionsState() {}

    /** A tapped follow-up question is sent as the next question. */
    open fun onFollowUpQuestionClick(question: String) = onSendClick(question)

    /** A tapped question that was not sent is sent again, its text only, in place of the chat's unsent ones (OnNotSentRetry). */
    fun onNotSentRetry(message: BaseMessageUi) {
        viewModelScope.launch { cleanNotSentMessages(); onSendClick(message.text) }
    }

    /** Reads messages aloud; taken from Koin the first time it is needed. */
    val longTapRepository: Lazy<LongTapRepository> = inject()

    /** The message read aloud last, so a second tap on it stops rather than restarts it. */
    var lastMessageId: Long? = null

    /** The message row with [messageId] on screen, if any. */
    fun messageUi(messageId: Long): BaseMessageUi? =
        messagesUi.value.firstOrNull { it is BaseMessageUi && it.id == messageId } as BaseMessageUi?

    /** The choice made in a message's long-tap sheet. */
    open fun onLongTapOption(state: LongTapOptionState) {
        val message = messageUi(state.id)
        when (state.option) {
            LongTapOption.Copy -> message?.let { onCopyText(it.text) }
            LongTapOption.SelectText -> onSelectTextTap(state.id)
            LongTapOption.Regenerate -> {
                if (longTapRepository.isInitialized()) longTapRepository.value.stop()
                viewModelScope.launch { regenerateMessage(state.id, null) }
            }
            LongTapOption.FollowUp -> toggleFollowUpQuestionsState()
            LongTapOption.Report -> onReportTap(state.id, message?.isAnswer ?: true)
            LongTapOption.TextToSpeech -> message?.let { onVoiceTap(it.id, it.text) }
            LongTapOption.Share -> onLongTapShareClick(state.id)
            LongTapOption.Close -> Unit
        }
    }

    /** An action tapped under a message. */
    open fun onMessageAction(action: MessageAction) {
        when (action) {
            is CopyAllAction -> onCopyText(action.text)
            is SelectText -> onSelectTextTap(action.messageId)
            is RegenerateAction -> {
                if (longTapRepository.isInitialized()) longTapRepository.value.stop()
                viewModelScope.launch { regenerateMessage(action.messageId, action.text) }
            }
            is VoiceAction -> onVoiceTap(action.messageId, action.text)
            ShareAction -> shareChat(ShareChatSource.Response)
            is MessageReport -> onReportTap(action.messageId, action.isBotMessage)
            FollowUpAction -> toggleFollowUpQuestionsState()
        }
    }

    /** Copies [text]; the screen puts it on the clipboard and says so. */
    open fun onCopyText(text: String) = emitEffect(CopyText(text))

    open fun onSelectTextTap(messageId: Long) = emitEffect(SelectTextRequested(messageId))

    open fun onReportTap(messageId: Long, isBotMessage: Boolean) =
        emitEffect(ReportRequested(ReportArgs.Text(messageId), isBotMessage))

    /** Sharing from an answer's menu shares the whole chat. */
    open fun onLongTapShareClick(messageId: Long) = shareChat(ShareChatSource.Response)

    open fun shareChat(source: ShareChatSource) {
        val chatId = currentChatId.value ?: return
        emitEffect(ShareChatRequested(chatId, source))
    }

    /**
     * Reads [text] aloud; while something is read, a tap stops it, and reading restarts only
     * when another message was tapped.
     */
    open fun onVoiceTap(messageId: Long, text: String) {
        val player = longTapRepository.value
        if (player.state.value) {
            player.stop()
            if (lastMessageId == messageId) return
        }
        lastMessageId = messageId
        player.play(text)
    }

    /** The follow-up questions were set to show expanded or collapsed. */
    open fun onSetFollowUpQuestionsState(state: FollowUpQuestionsState) {}

    /** The answer to [message] in [chatId] came out; [result] names the models that answered. */
    open suspend fun onModelResult(chatId: Long?, result: Result<ModelResponse>, message: OutgoingMessage) {}

    /** The chat kind's stored conversation, looked up as the screen starts. */
    open suspend fun loadChatHistory(): Any? = null

    /** The message a new chat of this kind opens with, if any. */
    open suspend fun loadInitialMessage(isNewChat: Boolean): Any? = null

    /** The chat of this kind opened last, if any. */
    open suspend fun findLastChat(): Any? = null

    /** Asks for [editImageData]'s edit of an image of the chat, with [message] as its request. */
    open suspend fun editImage(message: OutgoingMessage, editImageData: EditImageData): Any? = null

    /** Whether the message being sent was typed here rather than handed over by the Discover tab. */
    open suspend fun isNotFromDiscover(): Boolean = true

    /** Asks for a new answer in place of [messageId]; [text] is its question when known. */
    open suspend fun regenerateMessage(messageId: Long, text: String?) {}

    // The image chats' part (TextToImageViewModel): the names it reads, and the hooks it fills.
    val chatIdFlow: StateFlow<Long?> get() = currentChatId

    val isGeneratingFlow: MutableStateFlow<Boolean> get() = isGenerating

    /** The delivered-answer analytics; taken from Koin the first time it is needed. */
    val messageAnalytics: Lazy<ChatAnalytics> = inject()

    /** The plan the user is on, which the answers are asked for with. */
    var userPlan: PremiumStatus = PremiumStatus.FREE

    /** Sending is blocked while true (a reset in progress). */
    val isSending = MutableStateFlow(false)

    fun setSending(sending: Boolean) {
        isSending.value = sending
    }

    /** Shows this kind's chat: the one on screen, or else the one [getOrCreateChatId] gives. */
    fun initChat(isNewChat: Boolean) {
        viewModelScope.launch {
            if (currentChatId.value == null) getOrCreateChatId()?.let { setCurrentChatId(it) }
        }
    }

    /** The input's settings; the full-screen input is on unless a screen turns it off (UserInputV2View). */
    open suspend fun inputSettings(): InputSettings = InputSettings(true)

    class InputSettings(private val fullScreenInput: Boolean) {
        fun isFullScreenInputEnabled(): Boolean = fullScreenInput
    }

    open fun hasHistory(): Boolean = true

    open fun trackMessageDelivered() {}

    /** The chat kind's prompts are on screen. */
    open fun onPromptsLoaded() {}

    open suspend fun onNewChatClick() = resetConversation()

    open fun onScreenShown() {}

    open fun trackOcrTap() {}

    open fun trackProBannerTap() {}

    /** After a reset the user confirmed. */
    open fun onResetConversation() {}

    /** The answer to [message] came back as [result]; the answer is no longer awaited once it succeeded. */
    open suspend fun onMessageResult(chatId: Long?, result: Result<*>, message: OutgoingMessage): Any? {
        if (result.isSuccess) isGenerating.value = false
        return null
    }

    /** This kind's chat: its last one, or a new one. */
    open suspend fun getOrCreateChatId(): Long? = null

    /** Why this chat is closed to the user, or null when it is open. */
    open suspend fun checkIsFeatureLocked(isProfessionalAccount: Boolean): LockType? = null

    open suspend fun clearChat(): Any? = null

    open fun messageDeliveredSource(): MessageDeliveredEvent.Source? = deliveredEventSource

    open fun onRefreshRequested() {}

    open fun onRefreshConfirmed() {}

    /** A free user reached the day's limit. */
    open fun onLimitReached() {}

    open suspend fun hasTextToImageButton(): Boolean = false

    // The history chat's part (HistoryChatViewModel and its screen): what it reads and calls, and
    // the hooks it fills.
    val chatIdState: StateFlow<Long?> get() = currentChatId

    fun onNewChatId(chatId: Long) = setCurrentChatId(chatId)

    private val premiumStatusSource: GeniusPremiumManager by inject()

    /** The plan the user is on, again each time it changes. */
    val premiumStatus: Flow<PremiumStatus> get() = premiumStatusSource.isPremiumFlow.map { premiumStatusSource.getPremiumStatus() }

    /** Whether the follow-up questions show expanded; the chat kind keeps it with its chat. */
    val followUpQuestionsState = MutableStateFlow(FollowUpQuestionsState.EXPANDED)

    /** True while the chat's messages load. */
    val isLoading = MutableStateFlow(false)

    fun setLoading(loading: Boolean) {
        isLoading.value = loading
    }

    /** Whether follow-up questions are offered in this chat. */
    val isFollowUpEnabled = MutableStateFlow(false)

    fun setFollowUp(enabled: Boolean) {
        isFollowUpEnabled.value = enabled
    }

    /** Whether the chat's model may be switched. */
    val canSwitchChatBot = MutableStateFlow(true)

    fun setCanSwitchChatBot(canSwitch: Boolean) {
        canSwitchChatBot.value = canSwitch
    }

    /** Where the sent messages come from, as the answers are asked for with. */
    val requestOptions: ChatOrigin get() = InputChatOrigin(textInputSource)

    /** The delivered-answer analytics. */
    val messageDeliveredLogger: ChatAnalytics get() = messageAnalytics.value

    open fun getDeliveredSource(): MessageDeliveredEvent.Source? = messageDeliveredSource()

    open fun markMessageDelivered() = trackMessageDelivered()

    open fun onProBannerClick() = trackProBannerTap()

    /** Whether this kind's answers arrive as a stream. */
    open fun supportsStreaming(): Boolean = false

    open fun onOcrClick() = trackOcrTap()

    open fun onContinueClick() {}

    open fun onSwitcherClick() {}

    /** Effects for the chat (a refresh of its state); the screen gets them with [events]. */
    val chatEvents: MutableSharedFlow<Any> get() = mutableEvents

    open suspend fun observeChatState() {}

    /** The id of the chat this kind shows once it is known. */
    open suspend fun loadChatId(): Long? = currentChatId.value

    open suspend fun onEmptyData() {}

    /** Removes the questions of this chat that were never sent. */
    open suspend fun cleanNotSentMessages() {}

    /** Asks for [editImageData]'s edit with [message] as its request. */
    open suspend fun generateEditImage(message: OutgoingMessage, editImageData: EditImageData): Any? = null

    /** A failed request: shown as [handleError] shows it, unless the chat kind shows it otherwise. */
    open suspend fun handleRequestError(message: OutgoingMessage, failure: Throwable) = handleError(message, failure)

    /** The daily limit dialog to show. */
    protected val _dailyLimitState = MutableSharedFlow<Any>(extraBufferCapacity = 1)

    val dailyLimitState: SharedFlow<Any> = _dailyLimitState.asSharedFlow()

    /** Opens the chat with this id (a chat made from this one). */
    val onStartNavigateToChat = MutableSharedFlow<Long>(extraBufferCapacity = 1)

    /** The space under the list, as the input's height changes. */
    val bottomPadding = MutableStateFlow(0)

    /** Says the message was sent. */
    val showSend = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** Opens the follow-up settings. */
    val onStartShowFollowUp = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** Opens the report of the chat with this id. */
    val onStartReport = MutableSharedFlow<Long>(extraBufferCapacity = 1)

    // What the rows of an image answer hand on (the chat screens' listeners).
    /** Shares the image file: the screen hands it to the system share sheet ([CoreChatFragment.onEvent]). */
    open fun showShareDialog(params: ListenerParams) {
        imagePathOf(params)?.let { emitEffect(ShareImage(it)) }
    }

    /** Saves the image into the gallery and says so. */
    open fun onDownloadImage(params: ListenerParams) {
        val path = imagePathOf(params) ?: return
        viewModelScope.launch {
            val saved = get<unnamed.ImageManager>().saveImageToGallery(android.net.Uri.fromFile(java.io.File(path)), chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.CropOptions(0, 0, 0, 0))
            emitEffect(ImageSaved(saved != null))
        }
    }

    /** The file of the image a row's button acts on (its position among the answer's images). */
    private fun imagePathOf(params: ListenerParams): String? =
        (params as ListenerParams.ImageParams).image.let { it.imageUrls.getOrNull(it.position.coerceAtLeast(0)) }

    data class ShareImage(val path: String)

    data class ImageSaved(val saved: Boolean)

    open fun onButtonClick(params: ListenerParams) {}

    open fun onButtonClickVibrate(params: ListenerParams) {}

    open fun onTextToImagePreviews(params: ListenerParams) {}

    open fun onEditImage(params: ListenerParams) {}

    open fun onRateImage(params: ListenerParams) {}

    open fun onUpscaleImage(params: ListenerParams) {}

    /** A tapped image of a row: the screen opens it full screen ([CoreChatFragment.onEvent]). */
    open fun onImageClick(params: ListenerParams.ImageParams) = emitEffect(params)

    /** Which hint the empty input shows. */
    enum class UserInputHintType { TtiWithPrompts, MathSolver, Other }

    /** Whether the input shows a hint, and which. */
    val userInputHint = MutableStateFlow(false to UserInputHintType.Other)

    fun setUserInputHint(isVisible: Boolean, hintType: UserInputHintType) {
        userInputHint.value = isVisible to hintType
    }

    /** An image of the chat was edited: the edit is asked for in this chat. */
    open fun onImageEdited(result: EditImageData) {
        viewModelScope.launch { generateEditImage(NormalMessage(result.prompt), result) }
    }

    data class CopyText(val text: String)

    data class SelectTextRequested(val messageId: Long)

    data class ReportRequested(val args: ReportArgs, val isBotMessage: Boolean)

    data class ShareChatRequested(val chatId: Long, val source: ShareChatSource)

    /** The sending of a message failed. */
    data class ChatError(val message: OutgoingMessage, val error: Throwable)

    /** The user asked to start the conversation over. */
    object ResetRequested

    // The assistant chat's part (AssistantChatViewModel): the hooks it fills, and what it reads.
    /**
     * The chat session a feature chat shows, as the message manager opens it for this view model
     * (MessageManagerInteractor.ensureSessionId); the first read asks the chat kind for its session.
     */
    val activeSessionId: StateFlow<Long?> by lazy {
        get<ChatJobManager>().sessionIds.stateIn(viewModelScope, SharingStarted.Eagerly, null)
            .also { viewModelScope.launch(Dispatchers.Main) { initActiveSessionId() } }
    }

    /** Set once the chat kind's view model is set up. */
    protected val _isInitialized = MutableStateFlow(false)

    /** Asks for the chat kind's session (a feature chat opens a new one). */
    open suspend fun initActiveSessionId() {}

    /** A feature chat's question goes to its chat (a locked feature was stopped in [submitMessage]). */
    open suspend fun sendFeatureMessage(message: OutgoingMessage): Any? =
        validateFeatureAccess(message, premiumManager.isPremium())

    /** Sends [message] in the feature's chat, for a user with or without a plan. */
    open suspend fun validateFeatureAccess(message: OutgoingMessage, isSubscribed: Boolean): Any? = null

    /** A question picked from a list (a suggestion) is sent as if typed. */
    fun sendMessage(message: OutgoingMessage, suggestion: String? = null) {
        viewModelScope.launch { submitMessage(message, false) }
    }

    /** How the sent questions came to be asked (typed or spoken). */
    val onFeatureTapped: ChatOrigin get() = requestOptions

    open fun onOcrTapped() = trackOcrTap()

    open fun onProBannerTapped() = trackProBannerTap()

    open fun onRefreshDismissed() = trackRefreshCancelled()

    open suspend fun observeSuggestions(): Any? = null

    /** The chat of the feature's kind that is open. */
    open suspend fun fetchSessionLimit(): Any? = null

    open suspend fun generateImage(message: OutgoingMessage, editImageData: EditImageData) {}

    /** Whether the rows appear without their animation. */
    val skipAnimation = MutableStateFlow(false)

    /** The feature is closed to the user's plan: the screen shows its offer. */
    data class FeatureLocked(val lockType: LockType)

    // The web search chat's part (WebSearchChatViewModel): the hooks it fills, and what it reads.
    /** Whether the tools row under the conversation shows (the web search chat's last row). */
    val showDiscoverTools = MutableStateFlow(false)

    /** The chat of this kind opened last, or a new one (read as the screen starts). */
    open suspend fun fetchUsageCount(): Long? = null

    /** The chat of this kind opened last, if any. */
    open suspend fun fetchAllowance(): Long? = null

    open fun trackRefreshDismissed() {}

    open val deliveredEventSource: MessageDeliveredEvent.Source? get() = null

    // A row's button, its vibration and its image, by the message's id.
    open fun onButtonClick(chatId: Long) {}

    open fun onVibrationActivated(chatId: Long) {}

    open fun onImageClick(chatId: Long) {}
}
