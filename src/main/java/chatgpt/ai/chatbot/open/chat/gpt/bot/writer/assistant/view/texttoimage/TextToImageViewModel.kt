package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage

import androidx.lifecycle.viewModelScope

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.banner.TapProBannerEvent
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.chat.MessageDeliveredEvent
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.chat.RefreshConfirmedEvent
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.ocr.OcrTapEvent
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.PremiumStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.CoreChatViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FeatureName
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.LockType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.TtiTypeNavArg
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.TextToImageSettingsRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ImagePromptRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ToolsStateRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.GeniusReviewManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.FeatureAvailabilityManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.PremiumAccessManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.MessageManagerInteractor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.texttoimage.CheckTextToImageLockedUseCase
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.texttoimage.GetTextToImageWelcomePreviewsUseCase
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.edit.model.EditImageData
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.model.TTIMessageUiMapper

import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import unnamed.AnalyticsEvent
import unnamed.BannerAnalytics
import unnamed.BannerAnalyticsTracker
import unnamed.ChatHistory
import unnamed.ChatListItem
import unnamed.ChatRepository
import unnamed.CombinedStateFlow
import unnamed.ConversationRepository
import unnamed.DistinctFlow
import unnamed.EventLogger
import unnamed.FeatureAvailability
import unnamed.FilteredFlow
import unnamed.ImageStorage
import unnamed.KeyedFlow
import unnamed.LimitAnalytics
import unnamed.LimitAnalyticsTracker
import unnamed.MappedFlow
import unnamed.MessageAnalyticsTracker
import unnamed.MessageContent
import unnamed.MessageItem
import unnamed.OcrAnalytics
import unnamed.OcrAnalyticsTracker
import unnamed.PremiumAccess
import unnamed.PromptSource
import unnamed.RefreshAnalytics
import unnamed.RefreshEventTracker
import unnamed.ResetChatEvent
import unnamed.ResourceProvider
import unnamed.StringResource
import unnamed.TextJoiner
import unnamed.ToolsStateSource
import unnamed.TransformedFlow

class TextToImageViewModel(
    ttiType: TtiTypeNavArg,
    private val chatId: Long,
    private val settingsRepository: TextToImageSettingsRepository,
    private val analyticsTracker: RefreshAnalytics,
    private val clock: ChatRepository,
    private val analyticsEvents: BannerAnalytics,
    private val eventBus: LimitAnalytics,
    private val ocrAnalytics: OcrAnalytics,
    toolsStateSource: ToolsStateSource,
    private val textToImageUseCase: GetTextToImageWelcomePreviewsUseCase,
    private val featureLockUseCase: CheckTextToImageLockedUseCase,
    private val resourceProvider: ResourceProvider,
    private val chatManager: GeniusReviewManager,
    private val promptDraftStore: PromptSource,
    private val premiumAccess: PremiumAccess,
    private val chatInteractor: MessageManagerInteractor,
    featureAvailability: FeatureAvailability,
    private val conversationRepository: ConversationRepository,
    private val messageUiMapper: TTIMessageUiMapper,
    private val imageStorage: ImageStorage
) : CoreChatViewModel() {

    /**
     * Stays false until the chat stream runs its side effect. resetConversation sets it back to
     * false.
     */
    private var isSendAllowed = false

    /**
     * Each navigation type maps one-to-one onto a chat type.
     */
    val chatType: ChatType = when (ttiType) {
        TtiTypeNavArg.TEXT_TO_IMAGE -> ChatType.TEXT_TO_IMAGE
        TtiTypeNavArg.LOGO -> ChatType.LOGO
        TtiTypeNavArg.TATTOO -> ChatType.TATTOO
    }

    val streamingFlow = MutableStateFlow(false)

    /**
     * Builds the chat stream from the fixed chatId and the chats observed for it. The middle
     * lambda sets isSendAllowed, so sending stays blocked until this stream runs. Sharing is
     * Lazily, so nothing is observed until the first collector subscribes.
     */
    private val chat = TransformedFlow(
        TransformedFlow(
            flow { emit(chatId) },
            { id: Long -> chatInteractor.observeChat(id) }
        ),
        { isSendAllowed = true },
        2
    ).shareIn(viewModelScope, SharingStarted.Lazily)

    private val isLogoOrTattoo: Boolean = chatType == ChatType.LOGO || chatType == ChatType.TATTOO

    val draftTextFlow = MappedFlow((promptDraftStore as ImagePromptRepository).observePrompts(), 22)

    /**
     * Reports false until the chat stream first emits.
     */
    val inputTextState = CombinedStateFlow(17, chat, this)
        .stateIn(viewModelScope, SharingStarted.Lazily, false)

    val fullScreenInputFlow = DistinctFlow(
        TransformedFlow(
            MappedFlow(inputText, 21),
            { text: String -> text.isBlank() && awaitFullScreenState() },
            2
        ),
        11
    )

    val isSendingState = MutableStateFlow(false)
    val isSendingFlow = isSendingState.asStateFlow()

    /**
     * Holds null until the access map emits for chatKey, and stops collecting when no subscriber
     * remains.
     */
    val chatAccessState = KeyedFlow((premiumAccess as PremiumAccessManager).accessByChat, chatKey, 1)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    val discoverToolsTitleRes: Int =
        R.string.new_discover_tools

    /**
     * Starts with the static discover-tools title and recomputes whenever any of the six sources
     * emits.
     */
    val discoverToolsTitleState = CombinedStateFlow(
        16,
        arrayOf<Flow<*>>(
            chat,
            streamingFlow,
            isGeneratingFlow,
            (toolsStateSource as ToolsStateRepository).observeState(),
            (premiumAccess as PremiumAccessManager).observeAccess(!isLogoOrTattoo),
            (featureAvailability as FeatureAvailabilityManager).availability
        ),
        this
    ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(), StringResource(discoverToolsTitleRes))

    init {
        // Sending is reset before the chat is initialised, so a new screen never starts in the
        // sending state.
        setSending(false)
        initChat(true)

        viewModelScope.launch { chatManager.onTextToImageOpened() }

        viewModelScope.launch { conversationRepository.refresh() }

        // Drops the prompts left over from an earlier session
        viewModelScope.launch { (promptDraftStore as ImagePromptRepository).clearPrompts() }
    }

    private val eventsFlow = MutableSharedFlow<Any>()
    val eventFlowReadOnly = eventsFlow.asSharedFlow()

    /**
     * Only plain text-to-image chats keep a history. Logo and tattoo do not.
     */
    override fun hasHistory(): Boolean =
        !isLogoOrTattoo

    override fun trackMessageDelivered() {
        (messageAnalytics.value as MessageAnalyticsTracker).trackMessageDelivered(MessageDeliveredEvent.Source.TextToImage)
    }

    override suspend fun onNewChatClick() {
        // Logo and tattoo ask the screen to reset instead of resetting the conversation here.
        if (isLogoOrTattoo) {
            screenEvents.send(ResetChatEvent)
        } else {
            resetConversation()
        }
    }

    override fun onScreenShown() {}

    override fun trackOcrTap() {
        // Any other chat type returns without logging an OCR tap.
        val source = when (chatType) {
            ChatType.TEXT_TO_IMAGE -> OcrTapEvent.Source.TEXT_TO_IMAGE
            ChatType.LOGO -> OcrTapEvent.Source.LOGO
            ChatType.TATTOO -> OcrTapEvent.Source.TATTOO
            else -> return
        }
        (ocrAnalytics as OcrAnalyticsTracker).trackOcrTap(source)
    }

    override fun trackProBannerTap() {

        ((analyticsEvents as BannerAnalyticsTracker).logger as EventLogger)
            .log(AnalyticsEvent(TapProBannerEvent.Source.TextToImageChat))

    }

    override fun onResetConversation() {
        super.onResetConversation()
        // After the base reset, all stored chats of the logo or tattoo type are cleared.
        // Text-to-image chats are kept.
        when (chatType) {
            ChatType.LOGO -> viewModelScope.launch { chatInteractor.clearChats(ChatType.LOGO) }
            ChatType.TATTOO -> viewModelScope.launch { chatInteractor.clearChats(ChatType.TATTOO) }
            else -> return
        }
    }

    override suspend fun onMessageResult(
        chatId: Long?, result: Result<*>,
        filterResultStreamingState: MessageContent
    ): Any? {
        val error = result.exceptionOrNull()
        // A cancelled request leaves isGeneratingFlow as it is, and only real failures clear it
        // here. The base handler receives the result in both cases.
        if (error != null && error !is CancellationException) {
            isGeneratingFlow.value = false
        }
        return super.onMessageResult(chatId, result, filterResultStreamingState)
    }



    override suspend fun getOrCreateChatId(): Long? =
        chatInteractor.findOrCreateChatId(chatType)



    override suspend fun resetConversation() {

        val chatInteractor = chatInteractor


        // Logo and tattoo chats only reselect the current chat. They create no initial message and
        // leave the sending and streaming flags untouched.
        if (isLogoOrTattoo) {
            val currentChatId = chatIdFlow.value
            if (currentChatId != null) {
                chatInteractor.chatRepository.selectChat(currentChatId)
            }
            return
        }

        // Before switching chats, sending is marked in progress, further sends are blocked and
        // streaming is raised. The chat stream's lambda is what sets isSendAllowed again.
        isSendingState.update { true }
        isSendAllowed = false
        streamingFlow.value = true


        val existingChatId = chatIdFlow.value
        if (existingChatId != null) {
            chatInteractor.chatRepository.selectChat(existingChatId)
        } else {
            val createdChatId = chatInteractor.findOrCreateChatId(ChatType.TEXT_TO_IMAGE)
            if (createdChatId != null) {
                chatInteractor.chatRepository.selectChat(createdChatId)
            }
        }


        val messageId = chatInteractor.createInitialMessage(chatType)
        setLastMessageId(messageId)
    }

    override suspend fun sendMessage(
        requestBody: MessageContent,
        messageId: Boolean
    ): Any? {
        val chatInteractor = chatInteractor
        return when (chatType) {
            ChatType.LOGO -> {
                // Logo and tattoo suspend until chatIdFlow yields a value that passes the filter.
                // The text-to-image branch instead reads the current value and returns Unit
                // without generating when it is null.
                val chatIdValue = FilteredFlow(chatIdFlow, 20).first() as Long
                chatInteractor.generateLogo(chatIdValue, FeatureName.TEXT_TO_IMAGE)
            }
            ChatType.TATTOO -> {
                val chatIdValue = FilteredFlow(chatIdFlow, 20).first() as Long
                chatInteractor.generateTattoo(chatIdValue, FeatureName.TEXT_TO_IMAGE)
            }
            else -> {
                val chatIdValue = chatIdFlow.value ?: return Unit
                chatInteractor.generateImage(
                    chatIdValue,
                    requestBody,
                    userPlan,
                    featureName = FeatureName.TEXT_TO_IMAGE
                )
            }
        }
    }


    override suspend fun checkIsFeatureLocked(
        isProfessionalAccount: Boolean
    ): LockType? {
        // Both flags go to the lock check, so a logo or tattoo chat can be locked independently of
        // the account.
        val isLogoChat = chatType == ChatType.LOGO
        val isTattooChat = chatType == ChatType.TATTOO
        val isLocked = featureLockUseCase.execute(
            isProfessionalAccount,
            isLogoChat,
            isTattooChat
        )
        // Logo and tattoo are checked before the generic case, so a locked logo chat reports Logo,
        // not ChatBot.
        return when {
            isLocked && isLogoChat -> LockType.Logo
            isLocked && isTattooChat -> LockType.Tattoo
            isLocked -> LockType.ChatBot
            else -> null
        }
    }

    /**
     * Clears every chat of this screen's type, not just the current one.
     */
    override suspend fun clearChat(): Any? =
        chatInteractor.clearChats(chatType)


    override suspend fun editImage(
        filterResultStreamingState: MessageContent,
        requestBody: EditImageData
    ): Any? {
        // Without a current chat id nothing is edited and Unit is returned.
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

    override fun stopStreaming() {
        super.stopStreaming()
        // stopStreaming is not suspending, so the emit is launched in viewModelScope.
        viewModelScope.launch { streamingFlow.emit(false) }
    }

    override fun onRefreshRequested() {
        (analyticsTracker as RefreshEventTracker).trackRefreshRequested(RefreshConfirmedEvent.Source.TextToImage)
    }

    override fun onRefreshConfirmed() {
        (analyticsTracker as RefreshEventTracker).trackRefreshConfirmed(RefreshConfirmedEvent.Source.TextToImage)
    }

    override fun onLimitReached() {
        ((eventBus as LimitAnalyticsTracker).logger as EventLogger)
            .log(AnalyticsEvent("pictures_limits_reached", true))
    }


    /**
     * Takes the current prompt snapshot rather than observing it, and joins its items with single
     * spaces. For example, ["cat", "on sofa"] gives "cat on sofa".
     */
    private suspend fun getPreFilledInputText(): String {
        val prompts = (promptDraftStore as ImagePromptRepository).observePrompts().first()
        return TextJoiner.join(prompts.items, " ")
    }


    /**
     * Full-screen input is offered only for text-to-image, when the setting is enabled, nothing is
     * generating and no visible message exists. An empty list, or one with only hidden items,
     * counts as no messages.
     */
    private suspend fun hasFullScreenInput(
        messages: List<MessageItem>,
        isGenerating: Boolean
    ): Boolean = if (isLogoOrTattoo) false else
        awaitFullScreenState() && !isGenerating && messages.filter { !it.isHidden }.isEmpty()

    private suspend fun awaitFullScreenState(): Boolean = inputSettings().isFullScreenInputEnabled()

    /**
     * This is the inverse of the full-screen setting and is never shown for logo or tattoo.
     */
    override suspend fun hasTextToImageButton(): Boolean =
        if (isLogoOrTattoo) false else !awaitFullScreenState()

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
        // A trailing list item is appended after the mapped messages and carries the current
        // generating flag.
        result.add(ChatListItem(14, isGenerating, false))
        return result
    }
}
