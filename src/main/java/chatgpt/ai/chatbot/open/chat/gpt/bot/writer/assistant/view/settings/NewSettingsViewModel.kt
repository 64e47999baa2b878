package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.settings

import android.os.Build

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.follow_up.FollowUpTapSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.follow_up.SwitcherState
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.PremiumStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.AuthRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ChatRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseRemoteConfigSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.GeniusHapticsManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.GeniusThemeModeSettingsManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FollowUpQuestionsState
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.GeniusPremiumManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.ResponseTone
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.ThemeMode
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.settings.models.SettingsItemId

import com.google.android.ump.ConsentInformation

import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import unnamed.AccountRepository
import unnamed.AmplitudeAnalytics
import unnamed.AnalyticsSink2
import unnamed.AnalyticsTracker2
import unnamed.AnalyticsTracker2Impl
import unnamed.AnalyticsTracker5
import unnamed.ApiClient
import unnamed.AppLauncher
import unnamed.AppVersionProvider
import unnamed.AskAction
import unnamed.ChatDataSource
import unnamed.ChatStreamError
import unnamed.Clock2
import unnamed.ContactAction
import unnamed.ContactUsAction
import unnamed.DeviceInfoProvider
import unnamed.DeviceInfoProviderImpl
import unnamed.FileStorage
import unnamed.FileStorageImpl
import unnamed.FollowUpSwitcherEvent
import unnamed.FollowUpTracker
import unnamed.FollowUpTrackerImpl
import unnamed.OpenSocialAction
import unnamed.OpenUrlAction
import unnamed.PreferenceHolder
import unnamed.PreferencesMappingFlow
import unnamed.PrivacyAction
import unnamed.PrivacySettingsTapEvent
import unnamed.RateUsTapEvent
import unnamed.SettingsAction2
import unnamed.SettingsProvider
import unnamed.SettingsProviderImpl
import unnamed.SettingsState
import unnamed.StateFlowConfig
import unnamed.SupportAction
import unnamed.TermsAction
import unnamed.ThemeProvider
import unnamed.ToneItem
import unnamed.ToneList
import unnamed.TrustPilotTapEvent

class NewSettingsViewModel(
    private val analyticsServiceFactory: AnalyticsTracker2,
    private val analyticsTracker: AnalyticsTracker5,
    private val preferenceHolder: PreferenceHolder,
    private val fileStorage: FileStorage,
    private val accountRepository: AccountRepository,
    geniusPremiumManager: ApiClient,
    private val remoteConfigSource: FirebaseRemoteConfigSource,
    private val chatDataSource: ChatDataSource,
    private val followUpTracker: FollowUpTracker,
    private val appVersionProvider: AppVersionProvider,
    private val deviceInfoProvider: DeviceInfoProvider,
    private val appLauncher: AppLauncher,
    private val settingsProvider: SettingsProvider,
    private val themeProvider: ThemeProvider,
    private val analyticsSink: AnalyticsSink2,
    private val consentHolder: Clock2,
) : ViewModel() {

    /**
     * Buffered so actions sent while the UI is not collecting wait in the channel; receiveAsFlow
     * hands each action to exactly one collector.
     */
    private val _actions: Channel<SettingsAction2> = Channel(Channel.BUFFERED)
    val actions: Flow<SettingsAction2> = _actions.receiveAsFlow()

    private val _settingsStateFlow =
        MutableStateFlow(
            SettingsState(
                contactCode = ChatStreamError,
                premiumStatus = PremiumStatus.UNDEFINED,
                isHapticsEnabled = false,
                followUpQuestionsState = FollowUpQuestionsState.EXPANDED,
                themeMode = ThemeMode.SYSTEM,
                responseTone = ResponseTone.Default,
                selectedTone = ResponseTone.Default,
                isTovDialogVisible = false,
                isTovEnabled = false,
                isFollowUpFeatureEnabled = false,
                isMemoryEnabled = false,
                isPrivacySettingsVisible = false,
                isThemeSheetVisible = false,
            )
        )

    val uiState: StateFlow<StateFlowConfig>

    init {
        // These casts require the injected interfaces to be these exact implementations; any other
        // implementation fails with ClassCastException when the view model is constructed.
        val settingNavigationsState = (accountRepository as AuthRepository).contactCode

        val premiumStateFlow = (geniusPremiumManager as GeniusPremiumManager).premiumStatus
        val hapticsEnabled = (analyticsTracker as GeniusHapticsManager).hapticsEnabled

        val storedFlow =
            (chatDataSource as ChatRepository).firstLaunchDatasource.dataStore
                .data

        // Only the six persisted fields are overwritten here, so dialog and sheet flags set by
        // clicks survive every emission. Nothing is emitted until all six flows have produced a
        // value, and until then the defaults above stay visible.
        combine(
            settingNavigationsState,
            premiumStateFlow,
            hapticsEnabled,
            PreferencesMappingFlow(storedFlow, 3).distinctUntilChanged(),
            (preferenceHolder as GeniusThemeModeSettingsManager).themeMode,
            (settingsProvider as SettingsProviderImpl).toneManager.responseTone,
        ) { values ->
            _settingsStateFlow.update {
                // Each index matches the position of its flow in the combine call above, so
                // reordering those arguments without changing these casts throws
                // ClassCastException.
                it.copy(
                    contactCode = values[0] as ChatStreamError,
                    premiumStatus = values[1] as PremiumStatus,
                    isHapticsEnabled = values[2] as Boolean,
                    followUpQuestionsState = values[3] as FollowUpQuestionsState,
                    themeMode = values[4] as ThemeMode,
                    responseTone = values[5] as ResponseTone,
                )
            }
        }.launchIn(viewModelScope)

        // Remote config flags and consent status are read once at construction, so later changes
        // reach the screen only when a new view model is created.
        _settingsStateFlow.update {
            it.copy(
                isTovEnabled = remoteConfigSource.isOnboardingEnabled(),
                isFollowUpFeatureEnabled = remoteConfigSource.shouldUseRemote(),
                isMemoryEnabled = remoteConfigSource.isPaywallEnabled(),
                isPrivacySettingsVisible =
                    consentHolder.consentInformation.value.privacyOptionsRequirementStatus ==
                        ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED,
            )
        }

        // Upstream work stays alive for 5 seconds after the last subscriber leaves, so a quick
        // resubscribe reuses it; before the first mapped value, subscribers see an empty
        // StateFlowConfig().
        uiState =
            _settingsStateFlow
                .map {
                    it.toState()
                }
                .stateIn(
                    viewModelScope,
                    SharingStarted.WhileSubscribed(5.seconds),
                    StateFlowConfig(),
                )
    }

    /**
     * Suspending, so callers need a coroutine; the CONTACT_US branch launches one for it.
     */
    suspend fun getContactUsUrl(): String {
        val osVersion = Build.VERSION.RELEASE
        val deviceName = Build.MODEL
        val idProvider = fileStorage as FileStorageImpl
        val amplitude = (idProvider.analytics as AmplitudeAnalytics).amplitude()
        var userId: String? = null
        // userId stays null when amplitude.m is null.
        if (amplitude.m != null) {
            userId = amplitude.d().a.b().a
        }
        val deviceId = idProvider.deviceId()
        val appVersion = "1.113.1"
        val userCode = (accountRepository as AuthRepository).getUserCode()
        return "https://vendor.example/projects/chatbox/support?osver=" + osVersion +
            "&devname=" + deviceName +
            "&appver=" + appVersion +
            "&devId=" + deviceId +
            "&usrId=" + userId +
            "&userCode=" + userCode +
            "&platform=android"
    }

    fun onItemClicked(itemId: SettingsItemId) {
        when (itemId) {
            SettingsItemId.HISTORY -> sendAction(AskAction)

            SettingsItemId.TONE_OF_VOICE -> {
                val responseTone = (settingsProvider as SettingsProviderImpl).toneManager.responseTone.value
                // A stored tone that is not in ToneList preselects Default in the dialog, while
                // responseTone keeps the stored value.
                val fallbackTone =
                    responseTone.takeIf {
                        ToneList.items
                            .map(ToneItem::tone)
                            .contains(responseTone)
                    } ?: ResponseTone.Default
                _settingsStateFlow.update {
                    it.copy(
                        responseTone = responseTone,
                        selectedTone = fallbackTone,
                        isTovDialogVisible = true,
                    )
                }
            }

            // Switch rows are handled by onSwitchToggled
            SettingsItemId.FOLLOW_UP,
            SettingsItemId.HAPTICS,
            -> Unit

            SettingsItemId.THEME -> _settingsStateFlow.update { it.copy(isThemeSheetVisible = true) }
            SettingsItemId.CONTACT_US_OLD -> sendAction(SupportAction)

            // The tap is tracked before the action is queued, so it is recorded even if the action
            // is never collected.
            SettingsItemId.RATE_US -> {
                ((deviceInfoProvider as DeviceInfoProviderImpl).eventTracker as AmplitudeAnalytics)
                    .track(RateUsTapEvent)
                sendAction(ContactAction)
            }

            SettingsItemId.SHARE_APP -> sendAction(ContactUsAction)

            SettingsItemId.CONTACT_US ->
                viewModelScope.launch {
                    sendAction(OpenUrlAction(getContactUsUrl()))
                }

            SettingsItemId.PRIVACY_POLICY -> sendAction(OpenUrlAction("https://vendor.example/projects/chatbox/android/privacy/"))

            SettingsItemId.TERMS_OF_USE -> sendAction(OpenUrlAction("https://vendor.example/projects/chatbox/android/terms/"))

            SettingsItemId.PRIVACY_SETTINGS -> {
                ((analyticsServiceFactory as AnalyticsTracker2Impl).eventTracker as AmplitudeAnalytics)
                    .track(PrivacySettingsTapEvent)
                sendAction(PrivacyAction)
            }

            SettingsItemId.TRUST_PILOT -> {
                ((analyticsServiceFactory as AnalyticsTracker2Impl).eventTracker as AmplitudeAnalytics)
                    .track(TrustPilotTapEvent)
                sendAction(TermsAction)
            }

            SettingsItemId.INSTAGRAM -> sendAction(OpenSocialAction(SocialNetwork.Instagram))
            SettingsItemId.TIKTOK -> sendAction(OpenSocialAction(SocialNetwork.TikTok))
        }
    }

    fun onSwitchToggled(id: SettingsItemId, checked: Boolean) {
        when (id) {
            SettingsItemId.FOLLOW_UP -> {
                val source = FollowUpTapSource.MAIN_SETTINGS
                val tracker = followUpTracker as FollowUpTrackerImpl
                val state = if (checked) SwitcherState.ON else SwitcherState.OFF
                (tracker.eventTracker as AmplitudeAnalytics).track(FollowUpSwitcherEvent(state, source))
                // The switch follows the stored value, which arrives through the follow-up flow in
                // init after this write completes.
                viewModelScope.launch {
                    (chatDataSource as ChatRepository).firstLaunchDatasource.setFollowUpEnabled(checked)
                }
            }

            // The haptics row likewise follows the hapticsEnabled flow once this write lands.
            SettingsItemId.HAPTICS ->
                viewModelScope.launch {
                    (analyticsTracker as GeniusHapticsManager).setHapticsEnabled(checked)
                }

            else -> Unit
        }
    }

    fun onThemeModeSelected(mode: ThemeMode) {
        // The sheet closes at once; the new mode comes back through the themeMode flow after the
        // IO write finishes.
        _settingsStateFlow.update { it.copy(isThemeSheetVisible = false) }
        viewModelScope.launch(Dispatchers.IO) {
            (preferenceHolder as GeniusThemeModeSettingsManager).setThemeMode(mode)
        }
    }

    /**
     * Only screen state changes here; nothing writes toneManager, so its next responseTone
     * emission overwrites the applied tone through the combine in init.
     */
    fun onTovApply() {
        viewModelScope.launch {
            _settingsStateFlow.update {
                it.copy(
                    responseTone = it.selectedTone,
                    isTovDialogVisible = false,
                )
            }
        }
    }

    /**
     * Each send runs in its own coroutine so click handlers never suspend; with a buffered channel
     * the send only suspends when the buffer is full.
     */
    private fun sendAction(action: SettingsAction2) {
        viewModelScope.launch {
            _actions.send(action)
        }
    }
}
