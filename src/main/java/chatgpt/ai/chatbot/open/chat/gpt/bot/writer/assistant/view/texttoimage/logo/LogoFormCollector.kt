package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.logo

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.BillingRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.UserInfoRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.GeniusPremiumManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.LogoColor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.LogoStyle
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.GeniusDiscoverInteractor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.MessageManagerInteractor
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.ChatRequestParams
import unnamed.LogoFormState
import unnamed.logoFormState
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/** What the logo form tells its screen: open the banner, or go on to the new logo chat. */
interface LogoFormEvents

/** The form's files know the view model under these names too. */
typealias LogoGenerationFormViewModel = LogoFormCollector
typealias LogoFormScreenViewModel = LogoFormCollector

/**
 * The logo form's view model: the form (kept in the saved state under "key_state"), its lock for free users
 * (the discover layout's LOGO feature), and Generate, which opens a logo chat with the form's request and
 * starts its images, or, while locked, opens the banner and waits for a purchase.
 */
class LogoFormCollector(
    @JvmField val savedState: SavedStateHandle,
    private val premiumManager: GeniusPremiumManager,
    discoverInteractor: GeniusDiscoverInteractor,
    @JvmField val messageManager: MessageManagerInteractor,
    private val userInfo: UserInfoRepository,
    billing: BillingRepository,
) : ViewModel() {
    val uiState = MutableStateFlow(
        savedState.get<LogoGenerationState>("key_state")
            ?: LogoGenerationState("", "", LogoColor.Black, LogoStyle.Minimalist, false, false, false),
    )
    /** The form as its screen (LogoGenerationFormScreenKt) shows it. */
    @JvmField
    val formState: StateFlow<LogoFormState> = uiState.map { it.toFormState() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, uiState.value.toFormState())
    val eventChannel = Channel<LogoFormEvents>(Channel.BUFFERED)
    val events: Flow<LogoFormEvents> = eventChannel.receiveAsFlow()

    /** Generate was tapped while locked: a purchase starts it. */
    var awaitingGeneration = false

    /** A purchase made while waiting: Generate no longer asks for access. */
    var generateOnReady = false

    init {
        viewModelScope.launch { uiState.collect(SaveStateCollector(this@LogoFormCollector)) }
        val lockCheck = LogoFeatureLockCheck()
        val lockUpdater = LockedStateUpdater(this)
        combine(discoverInteractor.discoverFlow, premiumManager.isPremiumFlow) { layout, _ -> lockCheck(layout, premiumManager.premiumStatus) }
            .onEach { lockUpdater(it) }
            .launchIn(viewModelScope)
        val resultHandler = GenerationResultHandler(this)
        billing.purchaseResults.onEach { resultHandler(it, uiState.value.isLocked) }.launchIn(viewModelScope)
    }

    fun onSpecializationChange(text: String) = uiState.update { it.copy(fieldActivity = text, hasPromptError = false) }

    fun onBusinessNameChange(text: String) = uiState.update { it.copy(companyName = text, hasCompanyError = false) }

    fun onStyleSelected(style: LogoStyle) = uiState.update { it.copy(selectedStyle = style) }

    fun onColorSelected(color: LogoColor) = uiState.update { it.copy(selectedColor = color) }

    /** Generate: an incomplete form marks its empty fields; a locked one opens the banner. */
    fun collect() {
        val state = uiState.value
        if (!state.isComplete) {
            uiState.update { it.copy(hasPromptError = it.fieldActivity.isBlank(), hasCompanyError = it.companyName.isBlank()) }
            return
        }
        if (generateOnReady || (!state.isLocked && userInfo.hasAccess())) {
            startGeneration()
            return
        }
        awaitingGeneration = true
        viewModelScope.launch { GenerateBannerSender(this@LogoFormCollector)() }
    }

    fun startGeneration() {
        val state = uiState.value
        val request = ChatRequestParams(state.fieldActivity, state.companyName, state.selectedColor, state.selectedStyle)
        viewModelScope.launch { GenerateLogoFlow(this@LogoFormCollector, request)() }
    }
}

private fun LogoGenerationState.toFormState(): LogoFormState =
    logoFormState(fieldActivity, companyName, selectedColor, selectedStyle, hasPromptError, hasCompanyError)
