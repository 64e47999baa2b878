/*
 * Runs the chat input panel, keyed on chatId: per-chat remote input state, attachments and
 * superchat mode are combined into flows the UI collects. Dialog visibility lives in three boolean
 * flows that reduce to one currentDialog. pauseScreen masks dialogs, and resumeScreen unmasks them
 * and applies a pending mode, a pending attach and a keyboard restore. User actions go out as
 * one-shot values in _inputAction, and the UI must clear each one with consumeInputAction.
 * nativeShareType and nativeShareChatId tie a shared file to the chat it arrived in, and sending
 * or removing an attachment clears them.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.chat.MessageDeliveredEvent
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.voice.VoiceModeClickEvent
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.TextInputSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseRemoteConfigSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.SuperchatSwitcherRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.SuperchatMode
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.FileAttachInteractor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.NativeShareFormatResolver as ContextUtils
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.resolve
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.resolveMimeType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.FileAttach
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import java.util.Locale
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.AnalyticsClient as AnalyticsTracker
import unnamed.AttachFailed
import unnamed.AttachMimeTypes
import unnamed.UploadedState as AttachedImage
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.ChatInteractor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ChatRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.DraftStore
import unnamed.FileError
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ImagePromptRepository
import unnamed.FileWithMask as InpaintingAttach
import unnamed.InpaintingFile
import unnamed.InputAction
import unnamed.InputError
import unnamed.InputPanelState
import unnamed.InputControllerConfiguration as InputState
import unnamed.attachItems
import unnamed.observeInputState
import unnamed.KeyboardStateProvider
import unnamed.KeyboardVisible
import unnamed.MessageAnalytics
import unnamed.BaseAnalyticsEvent as NamedEvent
import unnamed.OpenAttachAction
import unnamed.OpenBannerAction
import unnamed.OpenVoiceModeAction
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.GeniusPremiumManager as PremiumManager
import unnamed.RemoteStateStore
import unnamed.SendAction
import unnamed.SharedFile
import unnamed.SuperchatRepository
import unnamed.SwitcherModeUi
import unnamed.toModeFlags
import unnamed.VoiceSentTracker as VoiceModeTracker

/**
 * The opt-in is needed because flatMapLatest, which switches the chatId-keyed flows, is an
 * experimental coroutines API.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class InputControllerViewModel(
    private val uiStateProvider: KeyboardStateProvider,
    private val subscriptionRepository: SuperchatRepository,
    private val apiClient: PremiumManager,
    analyticsTracker: AnalyticsTracker,
    private val fileAttachInteractor: FileAttachInteractor,
    private val remoteStateStore: RemoteStateStore,
    firebaseSource: FirebaseRemoteConfigSource,
    private val chatInteractor: ChatInteractor,
    imageRepository: ImagePromptRepository,
    private val messageSender: VoiceModeTracker,
    private val draftStore: DraftStore,
    chatDataSource: ChatRepository,
    private val messageSource: MessageAnalytics,
    private val contextUtils: ContextUtils,
    /** The modes a picture can go to (InputControllerViewModelCombine6Transform). */
    val superchatSwitcher: SuperchatSwitcherRepository,
) : ViewModel() {

    var isScreenPaused: Boolean = false

    /** Mode to re-apply once the screen is resumed. */
    var pendingSuperchatMode: SuperchatMode? = null

    /** Attach type to reopen once the screen is resumed. */
    var pendingFileAttach: FileAttach? = null

    /** Type of the file received through the native share sheet. */
    private var nativeShareType: String? = null

    /** Chat that was active when the shared file arrived. */
    private var nativeShareChatId: String? = null

    /**
     * Set when the model selector opens. openFileAttach copies it into restoreKeyboardOnResume,
     * and hideModelSelector and requestShowKeyboard clear it.
     */
    private var keyboardWasVisible: Boolean = false
    /**
     * One-shot flag: resumeScreen asks for the keyboard once and then resets it to false.
     */
    private var restoreKeyboardOnResume: Boolean = false

    /**
     * flowOf wraps one snapshot of the modes taken at construction, so this flow emits once and
     * never reflects later changes.
     */
    private val superchatModes = flowOf(subscriptionRepository.getSuperchatModes())

    /**
     * Eagerly starts collecting at construction and reads false until the repository emits.
     * distinctUntilChanged lets the init collector react only to real changes.
     */
    val isIncognito: StateFlow<Boolean> = chatDataSource.getLastActiveChatIncognitoFlow(ChatType.CHAT)
        .distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Overwritten by onSelectAttachClick each time the attach menu is requested.
     */
    var attachSource: MessageDeliveredEvent.Source = MessageDeliveredEvent.Source.CommonChat

    private val textInputSource: TextInputSource = TextInputSource.Keyboard

    /**
     * Starts as an empty string. Changing it makes every flatMapLatest below drop the old chat's
     * upstream and follow the new one.
     */
    val chatId = MutableStateFlow("")

    /**
     * Holds a default InputState() until the store's first emission for the current chat.
     */
    val inputState: StateFlow<InputState> = chatId
        .flatMapLatest { id -> remoteStateStore.observeInputState(id) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, InputState())

    /**
     * inputState is combined only so that its changes recompute the result; its value is ignored.
     * The tooltip shows when it has not been shown yet and at least one mode exists, and combine
     * emits nothing until all three sources have emitted.
     */
    val showStudyModeTooltip: Flow<Boolean> = combine(
        inputState,
        subscriptionRepository.isStudyModeTooltipShown.distinctUntilChanged(),
        superchatModes,
    ) { _, tooltipShown, modes ->
        !tooltipShown && modes.isNotEmpty()
    }.distinctUntilChanged()

    /**
     * A null repository mode is treated as SuperchatMode.DEFAULT, and the initial value assumes
     * DEFAULT with no tooltip.
     */
    val superchatModeSwitcherState = combine(
        subscriptionRepository.superchatMode,
        showStudyModeTooltip,
    ) { mode, showTooltip ->
        superchatModeSwitcherState(mode ?: SuperchatMode.DEFAULT, showTooltip)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, superchatModeSwitcherState(SuperchatMode.DEFAULT, false))

    /**
     * The interactor holds attachments for every chat in one map. A chat with no entry yields an
     * empty list rather than null.
     */
    private val chatAttachments = chatId.flatMapLatest { id ->
        fileAttachInteractor.attachments.map { it[id].orEmpty() }
    }

    /**
     * The six values reach InputPanelState.from as an array in this order, so reordering the
     * sources changes what from reads. Nothing is emitted until all six have emitted once.
     */
    val inputPanelState: Flow<InputPanelState> = combine(
        superchatModes,
        subscriptionRepository.superchatMode,
        apiClient.isPremiumFlow,
        chatAttachments,
        subscriptionRepository.isModelHintShown.distinctUntilChanged(),
        isIncognito,
    ) { values -> InputPanelState.from(values) }

    /** The model selector's rows (SuperchatSwitcherHost). */
    val superchatModesFlow: Flow<List<SwitcherModeUi>> = inputPanelState.map { InputControllerViewModelCombine6Transform(this).transform(it) }

    /**
     * Lazily starts upstream on the first collector and keeps it running after that. Until then
     * the list is empty.
     */
    val attachItems = combine(inputState, apiClient.isPremiumFlow) { state, isPremium ->
        state.attachItems(isPremium)
    }.stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    /**
     * Set by onNativeShareFileAttached, and cleared by attachFiles and dismissFileError.
     */
    private val _fileError = MutableStateFlow<InputError?>(null)
    val fileError: StateFlow<InputError?> = _fileError.asStateFlow()

    /**
     * Cleared when the user becomes premium, when a mode is set while the chat has attachments,
     * and when an attach type is opened.
     */
    private val _highlightAttach = MutableStateFlow(false)

    /**
     * The highlight is suppressed while the keyboard is visible. For example, highlight=true with
     * the keyboard shown gives false.
     */
    val highlightAttachButton = combine(
        _highlightAttach,
        uiStateProvider.keyboardState.map { it is KeyboardVisible },
    ) { highlight, keyboardVisible ->
        highlight && !keyboardVisible
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    private val attachMenuVisible = MutableStateFlow(false)
    private val modelSelectorVisible = MutableStateFlow(false)
    /**
     * Masks the other two flags without clearing them, so resumeScreen can bring the same dialog
     * back by resetting only this flag.
     */
    private val dialogsHiddenOnPause = MutableStateFlow(false)

    init {
        viewModelScope.launch {
            // A premium user never keeps the attach highlight.
            apiClient.isPremiumFlow.collect { isPremium ->
                if (isPremium) _highlightAttach.value = false
            }
        }
        viewModelScope.launch {
            // Incognito chats close the model selector as soon as incognito turns on.
            isIncognito.collect { incognito ->
                if (incognito) hideModelSelector()
            }
        }
        // combine waits until both flows have emitted. After that, any non-null mode together with
        // a non-empty attachment list drops the highlight.
        combine(subscriptionRepository.superchatMode, chatAttachments) { mode, attachments ->
            if (mode != null && attachments.isNotEmpty()) _highlightAttach.value = false
        }.launchIn(viewModelScope)
    }

    /**
     * Null until the repository emits. Analytics calls read it as a snapshot of the mode at call
     * time.
     */
    val selectedSuperchatMode: StateFlow<SuperchatMode?> = subscriptionRepository.superchatMode
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Priority order is pause mask, then attach menu, then model selector. For example,
     * attachMenu=true, modelSelector=true and hiddenOnPause=false give AttachMenu, and
     * hiddenOnPause=true gives None whatever the others are. The second init block collects this
     * flow, so despite Lazily it starts at construction.
     */
    val currentDialog: StateFlow<CurrentDialog> = combine(
        attachMenuVisible,
        modelSelectorVisible,
        dialogsHiddenOnPause,
    ) { attachMenu, modelSelector, hiddenOnPause ->
        when {
            hiddenOnPause -> CurrentDialog.None
            attachMenu -> CurrentDialog.AttachMenu
            modelSelector -> CurrentDialog.ModelSelector
            else -> CurrentDialog.None
        }
    }.stateIn(viewModelScope, SharingStarted.Lazily, CurrentDialog.None)

    /**
     * No replay and no buffer, so an emit made while nothing is collecting is lost.
     */
    val showKeyboardEvents = MutableSharedFlow<Unit>()

    val isInputFocused = MutableStateFlow(false)

    init {
        // Opening any dialog takes focus away from the text input.
        currentDialog.onEach { dialog ->
            if (dialog != CurrentDialog.None) isInputFocused.value = false
        }.launchIn(viewModelScope)
    }

    val isDialogShown: Flow<Boolean> = currentDialog.map { it != CurrentDialog.None }

    /**
     * onSendClick trims this text before sending, and fullScreenInputPrompts shows prompts only
     * while it is empty.
     */
    val inputText = MutableStateFlow("")

    /**
     * A StateFlow skips a value equal to the current one, so the UI must call consumeInputAction
     * after handling an action. Otherwise the same action set again, such as OpenVoiceModeAction,
     * would not be delivered.
     */
    private val _inputAction = MutableStateFlow<InputAction?>(null)
    val inputActions: Flow<InputAction> = _inputAction.filterNotNull()

    private val _fullScreenInputVisible = MutableStateFlow(false)
    val fullScreenInputVisible: StateFlow<Boolean> = _fullScreenInputVisible.asStateFlow()

    /**
     * inputState only triggers recomputation. Prompts appear only while full-screen input is
     * visible and the text is empty, and the result is an empty list otherwise.
     */
    val fullScreenInputPrompts = combine(
        inputState,
        _fullScreenInputVisible,
        inputText,
        imageRepository.fullScreenPrompts(),
    ) { _, visible, text, prompts ->
        if (visible && text.isEmpty()) prompts else emptyList()
    }

    suspend fun requestShowKeyboard() {
        // Branches on the declaration position of the CurrentDialog constant: only the first two
        // positions proceed, and any other does nothing.
        when (currentDialog.value.ordinal) {
            0, 1 -> {
                // Cleared so that a later openFileAttach does not schedule a keyboard restore on
                // resume.
                keyboardWasVisible = false
                emitShowKeyboard()
            }
            else -> Unit
        }
    }

    fun showModelSelector() {
        // Visibility is read before the coroutine starts, so the saved flag reflects the keyboard
        // at the moment of the tap.
        val keyboardVisible = uiStateProvider.keyboardState.value is KeyboardVisible
        keyboardWasVisible = keyboardVisible
        viewModelScope.launch {
            // The selector opens only after the keyboard hides or 600 ms pass, whichever comes
            // first.
            if (keyboardVisible) awaitKeyboardHiddenAnimated()
            modelSelectorVisible.value = true
        }
    }

    fun removeAttachment(index: Int) {
        val id = chatId.value
        // An index out of range, or a chat with no entry, gives a null id and removes nothing. The
        // draft and share state below are still reset.
        val fileId = fileAttachInteractor.attachments.value[id]?.getOrNull(index)?.first
        if (fileId != null) {
            // Stop a running upload before the file is dropped
            fileAttachInteractor.uploadJobs[fileId]?.let { job ->
                job.cancel()
                // Removes the cancelled job so the map does not keep stale entries.
                fileAttachInteractor.uploadJobs.remove(fileId)
            }
            fileAttachInteractor.removeFile(fileId)
        }
        // Resets the draft even when no file was removed.
        draftStore.reset(chatId.value)
        nativeShareType = null
        nativeShareChatId = null
    }

    /** Waits at most 600 ms for the keyboard to hide. */
    suspend fun awaitKeyboardHiddenAnimated() {
        // withTimeoutOrNull returns null on timeout instead of throwing, so callers carry on
        // either way.
        withTimeoutOrNull(600L) { awaitKeyboardHide() }
    }

    suspend fun awaitKeyboardHide() {
        // first returns at once if the current keyboard state is already not visible. Otherwise it
        // suspends until such a state arrives.
        uiStateProvider.keyboardState.first { it !is KeyboardVisible }
    }

    fun consumeInputAction() {
        // Returns the action slot to null so the next action, even an identical one, is emitted.
        _inputAction.update { null }
    }

    fun hideAllDialogs() {
        attachMenuVisible.update { false }
        _fullScreenInputVisible.update { false }
        modelSelectorVisible.update { false }
        // Also lifts the pause mask, so nothing stays hidden behind it.
        dialogsHiddenOnPause.update { false }
    }

    fun dismissFileError() {
        _fileError.update { null }
        // Clears the error in this class and the error held by the interactor, so neither shows it
        // again.
        fileAttachInteractor.error.update { null }
    }

    fun hideModelSelector() {
        // Closing the selector forgets the saved keyboard visibility.
        keyboardWasVisible = false
        modelSelectorVisible.update { false }
    }

    fun hideAttachMenu() {
        attachMenuVisible.update { false }
    }

    /** True while a shared non-text file belongs to the current chat. */
    fun hasNativeShareFile(): Boolean {
        val type = nativeShareType
        // Text shares do not count as a file. For example, type "image" shared into the current
        // chat gives true, and the same share viewed from another chat gives false.
        return type != null && type != "text" && chatId.value == nativeShareChatId
    }

    fun openFileAttach(attach: FileAttach) {
        _highlightAttach.update { false }
        // Must run before keyboardWasVisible is reset here and again in hideModelSelector, or the
        // restore flag would always be false.
        restoreKeyboardOnResume = keyboardWasVisible
        keyboardWasVisible = false
        hideModelSelector()
        _inputAction.update { OpenAttachAction(attach) }
    }

    fun attachFiles(files: List<SharedFile>) {
        _fileError.update { null }
        // Resets the draft for the current chat before handing the files to the interactor.
        draftStore.reset(chatId.value)
        fileAttachInteractor.attachFiles(chatId.value, files)
    }

    suspend fun onNativeShareFileAttached(file: SharedFile) {
        val mimeType = contextUtils.resolveMimeType(file.uri)
        // The MIME type is lowercased with Locale.ROOT so the set lookup does not depend on the
        // device locale. A null type counts as unsupported.
        val supported = mimeType != null && mimeType.lowercase(Locale.ROOT) in AttachMimeTypes.SUPPORTED
        if (!supported) {
            val id = chatId.value
            // On rejection the chat's attachments are cleared and a failed state is stored under
            // the key built from the chat id and an empty string.
            fileAttachInteractor.clear(id)
            fileAttachInteractor.setState(FileAttachInteractor.key(id, ""), AttachFailed(false))
            // Emitting to a MutableStateFlow never suspends. It just sets the value that fileError
            // exposes.
            _fileError.emit(FileError.UNSUPPORTED_FORMAT)
            return
        }
        attachFiles(listOf(file))
        // The resolved type and chat are recorded only after a successful attach. onSendClick and
        // hasNativeShareFile read them later.
        val type = contextUtils.resolve(file.uri)
        nativeShareType = type
        nativeShareChatId = chatId.value
        messageSource.trackFileShared(type, selectedSuperchatMode.value)
    }

    fun onSelectAttachClick(source: MessageDeliveredEvent.Source) {
        attachSource = source
        viewModelScope.launch {
            // Waits up to 600 ms for the keyboard to hide so the menu does not open under it.
            awaitKeyboardHiddenAnimated()
            attachMenuVisible.value = true
        }
    }

    fun onSendClick() {
        // A recorded share type counts only while the same chat is active. Otherwise it is ignored
        // and left in place.
        val type = nativeShareType?.takeIf { chatId.value == nativeShareChatId }
        if (type != null) {
            // Only a text share is reported as a sent message here, with a count of 1. Any share
            // type is then cleared.
            if (type == "text") {
                messageSource.trackMessageSent(
                    type,
                    selectedSuperchatMode.value,
                    MessageDeliveredEvent.Source.NativeShare,
                    1,
                )
            }
            nativeShareType = null
            nativeShareChatId = null
        }
        val text = inputText.value.trim()
        // Whitespace-only text sends nothing, but share state has already been cleared above.
        if (text.isNotEmpty()) {
            val action = SendAction(text, textInputSource)
            hideAllDialogs()
            _inputAction.update { action }
        }
    }

    fun onStudyModeTooltipShown() {
        viewModelScope.launch {
            // Runs in a coroutine, which suggests the repository write may suspend.
            subscriptionRepository.setStudyModeTooltipShown()
        }
    }

    fun onVoiceModeClick(source: VoiceModeClickEvent.Source) {
        // Tracked only when the analytics client allows it under consent.
        val event = NamedEvent("tap_voice_chat_icon", false)
        event.params["source"] = source.value
        messageSender.analytics.trackIfConsented(event)
        hideAllDialogs()
        _inputAction.update { OpenVoiceModeAction }
    }

    fun resumeScreen() {
        // The pending mode is applied asynchronously and cleared right away, so it is applied at
        // most once.
        pendingSuperchatMode?.let { mode ->
            viewModelScope.launch {
                subscriptionRepository.setSuperchatMode(mode)
            }
        }
        pendingSuperchatMode = null
        val attach = pendingFileAttach
        // A pending attach opens only if the user is premium by now. Otherwise it is discarded by
        // the reset below.
        if (attach != null && apiClient.isPremium()) {
            hideModelSelector()
            openFileAttach(attach)
        }
        pendingFileAttach = null
        // Unmasks dialogs, so whichever dialog was open at pause reappears.
        dialogsHiddenOnPause.update { false }
        // Restores the keyboard only when an attach flow began while it was visible.
        // emitShowKeyboard still skips this if a dialog is open.
        if (restoreKeyboardOnResume) {
            viewModelScope.launch {
                emitShowKeyboard()
            }
            restoreKeyboardOnResume = false
        }
    }

    fun selectMode(mode: SuperchatMode) {
        viewModelScope.launch {
            // A mode locked for a free user is kept for the return from its banner, which opens; the selector stays
            // (InputControllerViewModelSelectModeInner). Any other is applied and the selector closes.
            val target = subscriptionRepository.getSuperchatModes().toModeFlags().find { it.mode == mode }
            // A mode missing from the list, or a user who is premium, falls through and the mode
            // is applied.
            if (target != null && target.lockForFreeUser && !apiClient.isPremium()) {
                pendingSuperchatMode = mode
                _inputAction.update { OpenBannerAction(BannerFromUi.BOT) }
                return@launch
            }
            subscriptionRepository.setSuperchatMode(mode)
            hideModelSelector()
        }
    }

    fun setFileWithMask(key: String, file: InpaintingFile) {
        fileAttachInteractor.setState(
            if (!key.contains('%')) key + "%inpainting" else key,
            InpaintingAttach(
                file.id,
                AttachedImage("", file.imageUri, 0f, file.name, true),
                AttachedImage("", file.maskUri, 0f, "", true),
                AttachedImage("", file.resultUri, 0f, "", true),
            ),
        )
        viewModelScope.launch {
            // Requests the keyboard after the masked image is attached, subject to no dialog being
            // open.
            emitShowKeyboard()
        }
    }

    fun pauseScreen() {
        // The mask is set only when a dialog is open, so resuming from a dialog-free pause changes
        // nothing.
        if (currentDialog.value != CurrentDialog.None) {
            dialogsHiddenOnPause.update { true }
        }
    }

    /** Asks the UI to show the keyboard unless a dialog is open. */
    suspend fun emitShowKeyboard() {
        // Reads the current dialog at emit time. A dialog open at that moment swallows the
        // request.
        if (currentDialog.value == CurrentDialog.None) {
            showKeyboardEvents.emit(Unit)
        }
    }

    /** Copies announced to the main screen (MainFragment), which shows its copy toast for each. */
    val copyEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** The screen this input serves; MainFragment hands it to the attach sheet. */
    val switcherSource get() = inputState.value.switcherSource

    /** The attach sheet opened while the gallery is on screen: the model selector under it closes. */
    fun onAttachSheetOpenedInGallery() = hideModelSelector()
}
