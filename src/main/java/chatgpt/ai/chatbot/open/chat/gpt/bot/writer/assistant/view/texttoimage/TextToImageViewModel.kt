/*
 * Runs one image chat screen, whose kind (text to image, logo or tattoo) is fixed from the
 * navigation argument and selects the generate, lock, history and reset behaviour throughout. Rows
 * come from the chat id stream: the shared chat stream, the chat's messages and the generating
 * flag are combined and mapped by mapMessagesUi into setMessages. A send first checks the image
 * limit, then goes to logo or tattoo generation, to an edit when an inpainting draft is attached,
 * or to plain generation, which adds to the usage count on success. The picked prompt pieces live
 * in promptDraftStore, and several flows join or list them for the input. The flags isSendAllowed,
 * streamingFlow, isSendingState and isGeneratingFlow are raised and lowered in a set order by
 * resetConversation, sendMessage, onMessageSendStart, onMessageResult and the edit request.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage

import androidx.lifecycle.viewModelScope

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.banner.TapProBannerEvent
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.chat.MessageDeliveredEvent
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.chat.RefreshConfirmedEvent
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.ocr.OcrTapEvent
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.PremiumStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.CoreChatViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ImageLimitRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.getImageGenerationQuantity
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ImageLimitLocalDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FeatureName
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.LockType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.TtiTypeNavArg
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.TextToImageSettingsRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.GeniusDiscoverInteractor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusTextToImageRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ChatRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.GeniusPremiumManager as PremiumAccessManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.texttoimage.CheckTextToImageLockedUseCase
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.edit.model.EditImageData
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.texttoimage.GetTextToImageWelcomePreviewsUseCase
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.model.TTIMessageUiMapper
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.model.StyleScreenFrom

import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import unnamed.AnalyticsEvent
import unnamed.BannerTracking as BannerAnalytics
import unnamed.BannerEventTracker as BannerAnalyticsTracker
import unnamed.ChatRecord as ChatHistory
import unnamed.ChatPartUpdate
import unnamed.AnalyticsClient as EventLogger
import unnamed.ImageManager as ImageStorage
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ListenerParams
import unnamed.ImageLimitAnalytics as LimitAnalytics
import unnamed.ImageLimitAnalytics as LimitAnalyticsTracker
import analytics.ChatAnalyticsImpl as MessageAnalyticsTracker
import unnamed.OutgoingMessage as MessageContent
import unnamed.ChatMessage as MessageItem
import unnamed.OcrEventTracker as OcrAnalytics
import unnamed.TextRecognitionAnalytics as OcrAnalyticsTracker
import unnamed.PremiumStatusProvider as PremiumAccess
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ImagePromptRepository as PromptSource
import unnamed.ChatAnalytics as RefreshAnalytics
import analytics.ChatAnalyticsImpl as RefreshEventTracker
import unnamed.ResetChatEvent
import unnamed.ResourceProvider
import unnamed.StringResource
import unnamed.TextJoiner
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.CounterMaxSubscriptionType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.feedback.ReportArgs

/**
 * chatManager, chatInteractor and conversationRepository are all GeniusTextToImageRepository; each
 * is used for different calls (opened, most chat work, refresh).
 */
class TextToImageViewModel(
    ttiType: TtiTypeNavArg,
    private val chatId: Long,
    private val settingsRepository: TextToImageSettingsRepository,
    private val analyticsTracker: RefreshAnalytics,
    private val clock: ChatRepository,
    private val analyticsEvents: BannerAnalytics,
    private val eventBus: LimitAnalytics,
    private val ocrAnalytics: OcrAnalytics,
    toolsStateSource: GeniusDiscoverInteractor,
    private val textToImageUseCase: GetTextToImageWelcomePreviewsUseCase,
    private val featureLockUseCase: CheckTextToImageLockedUseCase,
    private val resourceProvider: ResourceProvider,
    private val chatManager: GeniusTextToImageRepository,
    private val promptDraftStore: PromptSource,
    private val premiumAccess: PremiumAccess,
    private val chatInteractor: GeniusTextToImageRepository,
    private val featureAvailability: ImageLimitRepository,
    private val conversationRepository: GeniusTextToImageRepository,
    private val messageUiMapper: TTIMessageUiMapper,
    private val imageLimitUsage: ImageLimitLocalDataSource,
    private val imageStorage: ImageStorage
) : CoreChatViewModel() {

    /**
     * A plain field, not a flow: inputTextState reads it again only when the chat stream emits.
     * The chat stream's onEach sets it to true and resetConversation sets it to false.
     */
    private var isSendAllowed = false

    /**
     * Exactly three values are possible here, so every later when on chatType meets only these
     * three.
     */
    val chatType: ChatType = when (ttiType) {
        TtiTypeNavArg.TEXT_TO_IMAGE -> ChatType.TEXT_TO_IMAGE
        TtiTypeNavArg.LOGO -> ChatType.LOGO
        TtiTypeNavArg.TATTOO -> ChatType.TATTOO
    }

    /**
     * Raised and lowered around the chat switch in resetConversation and lowered again by
     * stopStreaming; it is one input of discoverToolsTitleState.
     */
    val streamingFlow = MutableStateFlow(false)

    /**
     * Builds the chat stream from the chat being shown and the chats observed for it. The middle
     * step sets isSendAllowed, so sending stays blocked until this stream runs. Sharing is
     * Lazily, so nothing is observed until the first collector subscribes.
     */
    private val chat = (
        (
            chatIdFlow.filterNotNull()
        ).flatMapLatest { id: Long -> chatInteractor.observeChat(id) }
        .onEach { isSendAllowed = true }
        
    ).shareIn(viewModelScope, SharingStarted.Lazily, replay = 1)

    /**
     * Drives hasHistory, onNewChatClick, the resetConversation branch, full-screen input and the
     * text-to-image button.
     */
    private val isLogoOrTattoo: Boolean = chatType == ChatType.LOGO || chatType == ChatType.TATTOO

    /**
     * The same join that getPreFilledInputText takes once; here it recomputes whenever the stored
     * pieces change.
     */
    val draftTextFlow = promptDraftStore.observePrompts().map { prompts -> TextJoiner.join(prompts.items, " ") }

    /**
     * onEach runs upstream of the share, so the flag is already true when a chat reaches this map;
     * it holds false only until the first chat, and after a reset it stays false until the next
     * chat emission.
     */
    val inputTextState = chat.map { isSendAllowed }
        .stateIn(viewModelScope, SharingStarted.Lazily, false)

    /**
     * True only when the text is blank and the full-screen input setting is on; the setting is
     * read afresh on each text change, and distinctUntilChanged drops repeats, so typing further
     * characters emits nothing new.
     */
    val fullScreenInputFlow = (
        (
            inputText).map
            { text: String -> text.isBlank() && awaitFullScreenState() }
            
        ).distinctUntilChanged(
        
    )

    /**
     * In this class only resetConversation changes it: true while it switches chats, false after
     * the initial message is created.
     */
    val isSendingState = MutableStateFlow(false)
    val isSendingFlow = isSendingState.asStateFlow()

    /**
     * Holds null until the premium state emits, and stops collecting when no subscriber
     * remains.
     */
    val chatAccessState = (premiumAccess as PremiumAccessManager).isPremiumFlow.map { isPremium -> checkIsFeatureLocked(isPremium) == null }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    /**
     * The single title resource; discoverToolsTitleState never yields another.
     */
    val discoverToolsTitleRes: Int =
        R.string.new_discover_tools

    /**
     * The lambda ignores its six inputs, so every emission is the same title; the inputs only
     * decide when it is recomputed. combine emits nothing until all six have emitted once, and the
     * limit flow emits just once per collection.
     */
    val discoverToolsTitleState = combine(
        
        listOf<Flow<*>>(
            chat,
            streamingFlow,
            isGeneratingFlow,
            toolsStateSource.discoverFlow,
            (premiumAccess as PremiumAccessManager).isPremiumFlow,
            flow { emit(featureAvailability.isLimitExceeded()) }
        )
        
    ) { StringResource(discoverToolsTitleRes) }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), StringResource(discoverToolsTitleRes))

    /** Whether the input holds no text. */
    val isInputEmpty = inputText.map { text -> text.isBlank() }

    /** The prompt pieces picked from the input's list, in the order they were picked. */
    val detachedPrompts = promptDraftStore.observePrompts().map { prompts -> prompts.items }

    /** The row of picked pieces shows while there are any. */
    val isDetachedPromptsVisible = detachedPrompts.map { prompts -> prompts.isNotEmpty() }

    /** A tapped piece leaves the picked ones. */
    fun onDetachedPromptClick(prompt: String) {
        // Runs in a coroutine, so the removal lands after this call returns and reaches the screen
        // through detachedPrompts.
        viewModelScope.launch { promptDraftStore.removePrompt(prompt) }
    }

    /** A prompt tapped in the input's list joins the picked pieces, and the list closes. */
    fun onInputPromptClick(prompt: unnamed.InputPromptUi, promptsView: chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.view.UserInputV2View) {
        // The add is launched, while the list below is cleared at once, so the list can close
        // before the store holds the new piece.
        viewModelScope.launch { promptDraftStore.addPrompt(prompt.promptText) }
        promptsView.setInputPrompts(emptyList())
    }

    /** The screen asks for the style sheet, from where it was asked. */
    val styleScreenEvents = MutableSharedFlow<StyleScreenFrom>(extraBufferCapacity = 1)

    /** The image tapped last: the details screen opens on it. */
    var mainImage: String? = null

    /** A free user reached the day's images: the screen opens the limit screen of this kind. */
    val counterMaxEvents = MutableSharedFlow<CounterMaxSubscriptionType?>(extraBufferCapacity = 1)

    /** A report on an image answer: the screen opens the report form. */
    val reportEvents = MutableSharedFlow<ReportArgs>(extraBufferCapacity = 1)

    override fun onReportTap(messageId: Long, isBotMessage: Boolean) {
        // With no chat id yet, -1 goes in the report; the kind is sent as the enum name, e.g.
        // LOGO.
        reportEvents.tryEmit(ReportArgs.Image(chatIdFlow.value ?: -1L, messageId, chatType.name))
    }

    init {
        // The chat of the navigation arguments is the chat on screen; without one, initChat finds
        // this kind's last one (a new one when there is none).
        if (chatId != -1L) setCurrentChatId(chatId)
        // The sending flag starts cleared before initChat.
        setSending(false)
        initChat(true)

        // These three launches run at the same time; nothing orders the opened call, the refresh
        // and the prompt clearing against each other.
        viewModelScope.launch { chatManager.onTextToImageOpened() }

        viewModelScope.launch { conversationRepository.refresh() }

        // Drops the prompts left over from an earlier session
        viewModelScope.launch { promptDraftStore.clearPrompts() }

        // The rows follow the chat and its messages: each change maps them again.
        viewModelScope.launch {
            // flatMapLatest cancels the previous chat's combine when the id changes; combine waits
            // until the chat, its messages and the generating flag have each emitted. userPlan is
            // read at mapping time, so a plan change alone does not remap the rows, and only
            // ChatListItem entries of the result reach setMessages.
            chatIdFlow.filterNotNull().flatMapLatest { id ->
                combine(chat, chatInteractor.observeMessages(id), isGeneratingFlow) { record, messages, generating ->
                    if (record == null) emptyList() else mapMessagesUi(record, messages, generating, userPlan != PremiumStatus.FREE, userPlan)
                }
            }.collect { setMessages(it.filterIsInstance<unnamed.ChatListItem>()) }
        }
    }

    private val eventsFlow = MutableSharedFlow<Any>()
    val eventFlowReadOnly = eventsFlow.asSharedFlow()

    /**
     * Logo and tattoo chats report no history; only text to image has one.
     */
    override fun hasHistory(): Boolean =
        !isLogoOrTattoo

    override fun trackMessageDelivered() {
        (messageAnalytics.value as MessageAnalyticsTracker).trackMessageDelivered(MessageDeliveredEvent.Source.TextToImage)
    }

    /**
     * Logo and tattoo hand the reset to the screen as an effect; text to image resets here, which
     * switches chats and posts a new initial message.
     */
    override suspend fun onNewChatClick() {
        if (isLogoOrTattoo) {
            emitEffect(ResetChatEvent)
        } else {
            resetConversation()
        }
    }

    override fun onScreenShown() {}

    /**
     * The else branch exists because ChatType has other values; with chatType limited to three it
     * is not taken.
     */
    override fun trackOcrTap() {
        val source = when (chatType) {
            ChatType.TEXT_TO_IMAGE -> OcrTapEvent.Source.TEXT_TO_IMAGE
            ChatType.LOGO -> OcrTapEvent.Source.LOGO
            ChatType.TATTOO -> OcrTapEvent.Source.TATTOO
            else -> return
        }
        (ocrAnalytics as OcrAnalyticsTracker).logRecognitionCardTap(source)
    }

    override fun trackProBannerTap() {

        ((analyticsEvents as BannerAnalyticsTracker).eventSender as EventLogger)
            .trackIfConsented(AnalyticsEvent(TapProBannerEvent.Source.TextToImageChat))

    }

    /**
     * After the base reset, logo and tattoo delete every chat of their kind in a launched
     * coroutine; text-to-image chats are kept.
     */
    override fun onResetConversation() {
        super.onResetConversation()
        when (chatType) {
            ChatType.LOGO -> viewModelScope.launch { chatInteractor.clearChats(ChatType.LOGO) }
            ChatType.TATTOO -> viewModelScope.launch { chatInteractor.clearChats(ChatType.TATTOO) }
            else -> return
        }
    }

    /**
     * Any failure other than cancellation clears the generating flag; a cancellation or a success
     * leaves it as it is. The base result is returned unchanged.
     */
    override suspend fun onMessageResult(
        chatId: Long?, result: Result<*>,
        filterResultStreamingState: MessageContent
    ): Any? {
        val error = result.exceptionOrNull()
        if (error != null && error !is CancellationException) {
            isGeneratingFlow.value = false
        }
        return super.onMessageResult(chatId, result, filterResultStreamingState)
    }

    /**
     * Raised for every send; cleared by a failed result, by the limit path of sendMessage, or by
     * the finally of the edit request.
     */
    override fun onMessageSendStart() {
        isGeneratingFlow.value = true
    }

    /**
     * Looks up or creates the chat of this screen's kind, not always text to image.
     */
    override suspend fun getOrCreateChatId(): Long? =
        chatInteractor.findOrCreateChatId(chatType)

    /** Whether the input starts with the style hint: a style is always saved or defaulted. */
    suspend fun isStyleSelected(): Boolean = settingsRepository.observeStyles().first().idKey.isNotEmpty()

    /**
     * Logo and tattoo only select the chat already shown again and change no flags; the rest of
     * the method runs for text to image only.
     */
    override suspend fun resetConversation() {

        val chatInteractor = chatInteractor


        if (isLogoOrTattoo) {
            val currentChatId = chatIdFlow.value
            if (currentChatId != null) {
                chatInteractor.chatRepository.selectChat(currentChatId)
            }
            return
        }

        // Before switching chats, sending is marked in progress, further sends are blocked and
        // streaming is raised. The chat stream is what sets isSendAllowed again.
        isSendingState.update { true }
        // Stays false until the chat stream emits again after the selection below.
        isSendAllowed = false
        streamingFlow.value = true


        // With no chat shown, a text-to-image chat is found or created; if that gives null nothing
        // is selected, but the initial message is still created.
        val existingChatId = chatIdFlow.value
        if (existingChatId != null) {
            chatInteractor.chatRepository.selectChat(existingChatId)
        } else {
            val createdChatId = chatInteractor.findOrCreateChatId(ChatType.TEXT_TO_IMAGE)
            if (createdChatId != null) {
                chatInteractor.chatRepository.selectChat(createdChatId)
            }
        }


        // The new initial message becomes lastMessageId, and only then are sending and streaming
        // lowered.
        val messageId = chatInteractor.createInitialMessage(chatType)
        lastMessageId = messageId
        isSendingState.update { false }
        streamingFlow.value = false
    }

    /**
     * The limit check comes first for every kind, so no generation call is made once the day's
     * images are used up.
     */
    override suspend fun sendMessage(
        requestBody: MessageContent,
        messageId: Boolean
    ): Any? {
        val chatInteractor = chatInteractor
        // A free user who has used up the day's images gets the image-limit screen, not an answer.
        if (featureAvailability.isLimitExceeded()) {
            onLimitReached()
            // The popup kind from the repository is emitted as it is, null included;
            // extraBufferCapacity 1 lets the emit finish without a collector waiting.
            counterMaxEvents.emit(featureAvailability.shouldShowCounterPopup())
            // onMessageSendStart raised this flag for the send; the limit path returns before any
            // result could clear it.
            isGeneratingFlow.value = false
            return Unit
        }
        return when (chatType) {
            ChatType.LOGO -> {
                // Logo and tattoo suspend until a chat id exists, while text to image returns Unit
                // at once when there is none.
                val chatIdValue = chatIdFlow.filterNotNull().first()
                chatInteractor.generateLogo(chatIdValue, FeatureName.TEXT_TO_IMAGE)
            }
            ChatType.TATTOO -> {
                val chatIdValue = chatIdFlow.filterNotNull().first()
                chatInteractor.generateTattoo(chatIdValue, FeatureName.TEXT_TO_IMAGE)
            }
            else -> {
                val chatIdValue = chatIdFlow.value ?: return Unit
                // With an inpainting draft the prompt asks for an edit of its image inside the drawn mask; the draft goes.
                inpaintingAttach.getAndUpdate { null }?.let { draft ->
                    val position = chatInteractor.getMessageById(draft.messageId)?.getImageAttachments()
                        ?.indexOfFirst { it.localPath == draft.originalUrl }?.takeIf { it >= 0 }
                    val edit = EditImageData(draft.messageId, requestBody.text, null, 0, "", position, imageMaskUrl = draft.maskUrl)
                    // An edit returns here, before the usage count below, so this path adds
                    // nothing to the day's count.
                    return chatInteractor.editImage(chatIdValue, requestBody, edit, userPlan, FeatureName.TEXT_TO_IMAGE)
                }
                // Only a success counts: the quantity setting is read once and the counter goes up
                // that many times, e.g. a quantity of 4 adds four.
                chatInteractor.generateImage(
                    chatIdValue,
                    requestBody,
                    userPlan,
                    featureName = FeatureName.TEXT_TO_IMAGE
                ).onSuccess {
                    // Each image made counts towards the day's limit.
                    repeat(settingsRepository.getImageGenerationQuantity().first().count) { imageLimitUsage.increment() }
                }
            }
        }
    }


    /**
     * A locked logo chat gives Logo, a locked tattoo chat Tattoo, any other locked chat ChatBot,
     * and an unlocked one null; chatAccessState turns null into access.
     */
    override suspend fun checkIsFeatureLocked(
        isProfessionalAccount: Boolean
    ): LockType? {
        val isLogoChat = chatType == ChatType.LOGO
        val isTattooChat = chatType == ChatType.TATTOO
        val isLocked = featureLockUseCase(
            isProfessionalAccount,
            isLogoChat,
            isTattooChat
        )
        return when {
            isLocked && isLogoChat -> LockType.Logo
            isLocked && isTattooChat -> LockType.Tattoo
            isLocked -> LockType.ChatBot
            else -> null
        }
    }

    /**
     * Deletes every chat of this screen's kind, not only the chat shown.
     */
    override suspend fun clearChat(): Any? =
        chatInteractor.clearChats(chatType)


    /**
     * With no chat id the edit is not asked for, and Unit is returned instead of a Result.
     */
    override suspend fun editImage(
        filterResultStreamingState: MessageContent,
        requestBody: EditImageData
    ): Any? {
        val chatIdValue = chatIdFlow.value
        if (chatIdValue != null) {
            return chatInteractor.editImage(
                chatIdValue,
                filterResultStreamingState,
                requestBody,
                userPlan,
                FeatureName.TEXT_TO_IMAGE
            )
        }
        return Unit
    }

    override fun messageDeliveredSource(): MessageDeliveredEvent.Source =
        MessageDeliveredEvent.Source.TextToImage

    /**
     * The base stop comes first; the launched emit then lowers streamingFlow.
     */
    override fun stopStreaming() {
        super.stopStreaming()
        viewModelScope.launch { streamingFlow.emit(false) }
    }

    override fun onRefreshRequested() {
        (analyticsTracker as RefreshEventTracker).trackRefreshRequested(RefreshConfirmedEvent.Source.TextToImage)
    }

    override fun onRefreshConfirmed() {
        (analyticsTracker as RefreshEventTracker).trackRefreshConfirmed(RefreshConfirmedEvent.Source.TextToImage)
    }

    /**
     * Called from sendMessage's limit path, before the counter popup event.
     */
    override fun onLimitReached() {
        ((eventBus as LimitAnalyticsTracker).analyticsLogger as EventLogger)
            .trackIfConsented(AnalyticsEvent("pictures_limits_reached", true))
    }


    /**
     * A one-time read of the stored pieces, joined as draftTextFlow joins them.
     */
    suspend fun getPreFilledInputText(): String {
        return TextJoiner.join(promptDraftStore.observePrompts().first().items, " ")
    }


    /**
     * Hidden messages do not count: true only for text to image with the full-screen setting on,
     * no generation running and no visible message.
     */
    private suspend fun hasFullScreenInput(
        messages: List<MessageItem>,
        isGenerating: Boolean
    ): Boolean = if (isLogoOrTattoo) false else
        awaitFullScreenState() && !isGenerating && messages.filter { !it.isHidden }.isEmpty()

    /**
     * Reads the input settings on every call; nothing is cached here.
     */
    private suspend fun awaitFullScreenState(): Boolean = inputSettings().isFullScreenInputEnabled()

    /**
     * Logo and tattoo never show the button; text to image shows it only when full-screen input is
     * off.
     */
    override suspend fun hasTextToImageButton(): Boolean =
        if (isLogoOrTattoo) false else !awaitFullScreenState()

    /**
     * Previews are fetched again on every remap, and getRenderedData goes to the mapper as its
     * callback for rendered data.
     */
    private suspend fun mapMessagesUi(
        messages: ChatHistory,
        items: List<MessageItem>,
        isGenerating: Boolean,
        isProfessionalAccount: Boolean,
        currentUserPlan: PremiumStatus,
    ): MutableList<Any?> {
        val previews = textToImageUseCase.execute()
        val messagesUi = messageUiMapper.map(
            messages,
            items,
            previews,
            isProfessionalAccount,
            currentUserPlan,
            ::getRenderedData
        )
        val result = messagesUi.toMutableList()
        // A trailing ChatPartUpdate carrying the generating flag is appended after the mapped
        // rows.
        result.add(ChatPartUpdate(14, isGenerating, false))
        return result
    }

    /** A regenerate under an image answer asks again with the prompt of that answer. */
    fun regenerate(messageId: Long) {
        // Nothing is sent when the message is gone or its first image attachment has no prompt.
        viewModelScope.launch {
            val message = chatInteractor.getMessageById(messageId) ?: return@launch
            val prompt = message.firstImageAttachment()?.prompt ?: return@launch
            submitMessage(unnamed.NormalMessage(prompt), false)
        }
    }

    /** Shares the image file (the chat base's share of a row's image). */
    fun shareImage(params: Any) = showShareDialog(ListenerParams.ImageParams(params as unnamed.ImageParams))

    /** Saves the image into the gallery and says so (the chat base's download). */
    fun downloadImage(params: Any) = onDownloadImage(ListenerParams.ImageParams(params as unnamed.ImageParams))

    fun onEditImageClick(params: Any) {
        val image = params as unnamed.ImageParams
        // A negative position is clamped, e.g. -1 opens the edit on image 0.
        emitEffect(OpenEditImage(image.messageId, image.position.coerceAtLeast(0)))
    }

    /** The edit screen's request: the edit is asked for like a message, with its prompt. */
    fun editImage(requestBody: EditImageData) {
        // The call inside picks the suspend override by its argument types. The flag is raised for
        // the edit, a failure other than cancellation becomes a ChatError effect, and the finally
        // lowers the flag even on cancellation; a non-Result return such as Unit raises no error.
        viewModelScope.launch {
            isGeneratingFlow.value = true
            try {
                (editImage(unnamed.NormalMessage(requestBody.prompt), requestBody) as? Result<*>)?.exceptionOrNull()
                    ?.let { if (it !is CancellationException) emitEffect(ChatError(unnamed.NormalMessage(requestBody.prompt), it)) }
            } finally {
                isGeneratingFlow.value = false
            }
        }
    }

    /** The inpainting draft taken into this chat (InpaintingFragment's image and mask): the input shows it. */
    val inpaintingAttach = MutableStateFlow<unnamed.InpaintingData?>(null)

    /** Takes the inpainting draft into the chat, or (null) drops it. */
    fun attachInpainting(data: unnamed.InpaintingData?) {
        // Replaces any draft already attached; the next text-to-image send consumes it.
        inpaintingAttach.value = data
    }

    /** The edit screen for one image of an answer. */
    data class OpenEditImage(val messageId: Long, val position: Int)
}
