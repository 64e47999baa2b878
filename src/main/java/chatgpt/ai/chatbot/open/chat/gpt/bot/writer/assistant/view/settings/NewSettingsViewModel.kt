/*
 * Builds the settings screen's state and turns its taps into one-off actions. In init, six source
 * flows (signed-in user, premium status, haptics, follow-up state, theme and tone) are combined
 * into a private SettingsState. That state also holds remote-config flags, consent visibility and
 * the dialog and sheet flags. toState turns each version of it into the SettingsUiState that
 * uiState exposes. Handlers either update SettingsState directly, write to the owning stores
 * (whose flows then come back through combine), or queue a SettingsAction on a channel that the
 * screen collects from actions.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.settings

import android.os.Build
import android.app.Activity
import android.net.Uri
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.OpenWebAppAccess
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.uikit.compose_components.ProLabelVisibility
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import com.google.android.ump.UserMessagingPlatform
import unnamed.LoggedInAuthUserData
import unnamed.NavigateToBannerAction
import unnamed.OpenAccountSettingsAction
import unnamed.ResourceText
import unnamed.SettingsGroup
import unnamed.SettingsNavItem
import unnamed.SignInAction
import unnamed.SignedIn
import unnamed.Switch
import unnamed.TovSettingsState
import unnamed.UnauthorizedState
import unnamed.WebAppReadyAction
import unnamed.WebSyncHidden
import unnamed.WebSyncLinked
import unnamed.WebSyncPending
import unnamed.isMax
import unnamed.isPro
import unnamed.isUpgradeAvailable
import unnamed.isWithoutAds
import unnamed.toUiText

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.follow_up.FollowUpTapSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.follow_up.SwitcherState
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.PremiumStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ChatRepository as ChatDataSource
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
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.WhileSubscribed
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.AuthRepository as AccountRepository
import unnamed.AmplitudeAnalytics
import unnamed.AnalyticsSink as AnalyticsSink2
import unnamed.AnalyticsTracker2
import unnamed.SourceHolderFactory as AnalyticsTracker2Impl
import unnamed.HapticsSettings
import unnamed.ApiClient
import unnamed.AppLauncher
import unnamed.AppVersionProvider
import unnamed.AskAction
import unnamed.DispatcherProvider
import unnamed.ConsentInformationHolder
import unnamed.ContactAction
import unnamed.ContactUsAction
import unnamed.DeviceInfoProvider
import unnamed.AnalyticsDeviceInfo as DeviceInfoProviderImpl
import unnamed.FileStorage
import unnamed.AnalyticsUserIdProvider as FileStorageImpl
import unnamed.FollowUpSwitcherEvent
import unnamed.FollowUpTracker
import unnamed.FollowUpTrackerImpl
import unnamed.OpenSocialAction
import unnamed.OpenUrlAction
import unnamed.PreferenceHolder
import unnamed.SettingsUiState
import unnamed.PrivacyAction
import unnamed.PrivacySettingsTapEvent
import unnamed.RateUsTapEvent
import unnamed.SettingsAction
import unnamed.SettingsProvider
import unnamed.DataRepositoryImpl as SettingsProviderImpl
import unnamed.SettingsState
import unnamed.SettingsUiState as StateFlowConfig
import unnamed.SupportAction
import unnamed.TermsAction
import unnamed.ThemeProvider
import unnamed.ToneItem
import unnamed.ToneOptions as ToneList
import unnamed.TrustPilotTapEvent

class NewSettingsViewModel(
    private val analyticsServiceFactory: AnalyticsTracker2,
    private val analyticsTracker: HapticsSettings,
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
    private val consentHolder: ConsentInformationHolder,
) : ViewModel() {

    /**
     * Each action goes to a single collector and is not replayed to later collectors, so
     * navigation events fire once. The buffer lets sends complete without waiting for a collector
     * until it fills.
     */
    private val _actions: Channel<SettingsAction> = Channel(Channel.BUFFERED)
    val actions: Flow<SettingsAction> = _actions.receiveAsFlow()

    /**
     * Single mutable source for everything toState renders. These defaults hold until combine
     * emits. A null authStatus is rendered as signed out, and UNDEFINED premium is treated like
     * any tier the premium helpers reject.
     */
    private val _settingsStateFlow =
        MutableStateFlow(
            SettingsState(
                authStatus = null,
                premium = PremiumStatus.UNDEFINED,
                haptics = false,
                followUp = FollowUpQuestionsState.EXPANDED,
                theme = ThemeMode.SYSTEM,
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

    /**
     * Assigned at the end of init, after the combine and the remote-config update, so the first
     * mapping already sees both.
     */
    val uiState: StateFlow<StateFlowConfig>

    init {
        // Emits LoggedInAuthUserData or null; null drives the unauthorized avatar, SignInAction on
        // the account header and the signed-out web-app case.
        val settingNavigationsState = accountRepository.loggedInUserFlow

        // Each emission of isPremiumFlow only triggers a fresh read of manager.premiumStatus; the
        // emitted value itself is dropped. The cast assumes the injected ApiClient is a
        // GeniusPremiumManager; like the other casts here, a different type fails with
        // ClassCastException.
        val premiumStateFlow = (geniusPremiumManager as GeniusPremiumManager).let { manager -> manager.isPremiumFlow.map { manager.premiumStatus } }
        val hapticsEnabled = (analyticsTracker as GeniusHapticsManager).hapticsEnabled

        // distinctUntilChanged is applied below, so repeated equal follow-up states do not rewrite
        // SettingsState.
        val storedFlow =
            chatDataSource.followUpQuestionsState

        // The vararg combine hands over an untyped array, so the indices and casts in the lambda
        // must follow this argument order. Nothing is written until every one of the six flows has
        // emitted once. launchIn keeps this running until the ViewModel is cleared, whether or not
        // uiState has collectors.
        combine(
            settingNavigationsState,
            premiumStateFlow,
            hapticsEnabled,
            storedFlow.distinctUntilChanged(),
            (preferenceHolder as GeniusThemeModeSettingsManager).themeModeState,
            (settingsProvider as SettingsProviderImpl).localDataSource.toneFlow,
        ) { values ->
            _settingsStateFlow.update {
                // copy replaces only the six source fields, so the dialog and sheet flags,
                // selectedTone and the remote-config flags survive every emission. A new
                // tone-store value does overwrite responseTone.
                it.copy(
                    authStatus = values[0] as LoggedInAuthUserData?,
                    premium = values[1] as PremiumStatus,
                    haptics = values[2] as Boolean,
                    followUp = values[3] as FollowUpQuestionsState,
                    theme = values[4] as ThemeMode,
                    responseTone = values[5] as ResponseTone,
                )
            }
        }.launchIn(viewModelScope)

        // Read once at construction: later remote-config or consent changes are not reflected in
        // these four flags. The privacy row shows only for REQUIRED; any other requirement status
        // hides it.
        _settingsStateFlow.update {
            it.copy(
                isTovEnabled = remoteConfigSource.isOnboardingEnabled(),
                isFollowUpFeatureEnabled = remoteConfigSource.shouldUseRemote(),
                isMemoryEnabled = remoteConfigSource.isMemoryEnabled(),
                isPrivacySettingsVisible =
                    consentHolder.consentInformation.value.privacyOptionsRequirementStatus ==
                        ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED,
            )
        }

        // WhileSubscribed(5.seconds) runs the mapping only while collected and keeps it for five
        // seconds after the last collector leaves. Before the first mapped value, and while the
        // mapping is stopped, value holds the default StateFlowConfig() (SettingsUiState) or the
        // last mapped state.
        uiState =
            _settingsStateFlow
                .map {
                    // toState also reads remote config for web-app access, so a change there
                    // appears only with the next SettingsState change.
                    it.toState()
                }
                .stateIn(
                    viewModelScope,
                    SharingStarted.WhileSubscribed(5.seconds),
                    StateFlowConfig(),
                )
    }

    /**
     * Returns the support page address with OS version, device model, app version, ids and user
     * code as query parameters. Each value goes through Uri.encode so spaces or reserved
     * characters cannot split the query.
     */
    suspend fun getContactUsUrl(): String {
        val osVersion = Build.VERSION.RELEASE
        val deviceName = Build.MODEL
        val idProvider = fileStorage as FileStorageImpl
        // Reaches the analytics client through two casts; both concrete types must match or the
        // call throws.
        val amplitude = (idProvider.identitySource as AmplitudeAnalytics).amplitude
        // userId stays null while Amplitude has none.
        val userId: String? = amplitude.getUserId()
        // deviceId and userCode are turned into text with toString(), so a null one is sent as the
        // text null, while a null userId becomes empty through orEmpty.
        val deviceId = idProvider.userId
        val appVersion = "1.113.1"
        val userCode = accountRepository.getUserCode()
        return "https://vendor.example/projects/chatbox/support?osver=" + Uri.encode(osVersion) +
            "&devname=" + Uri.encode(deviceName) +
            "&appver=" + Uri.encode(appVersion) +
            "&devId=" + Uri.encode(deviceId.toString()) +
            "&usrId=" + Uri.encode(userId.orEmpty()) +
            "&userCode=" + Uri.encode(userCode.toString()) +
            "&platform=android"
    }

    /**
     * Each row either changes in-screen state through SettingsState or queues a SettingsAction
     * with sendAction.
     */
    fun onItemClicked(itemId: SettingsItemId) {
        when (itemId) {
            SettingsItemId.UserMemory -> sendAction(AskAction)

            SettingsItemId.ToneOfVoice -> {
                // Reads the stored tone synchronously. If it is not one of the tones in
                // ToneList.ALL, the dialog marks Default while responseTone keeps the stored
                // value. Example: a stored tone missing from the list opens with Default selected.
                val responseTone = (settingsProvider as SettingsProviderImpl).localDataSource.toneFlow.value
                val fallbackTone =
                    responseTone.takeIf {
                        ToneList.ALL
                            .map(ToneItem::tone)
                            .contains(responseTone)
                    } ?: ResponseTone.Default
                // Resetting selectedTone on each open drops any pick left unapplied from an
                // earlier dismiss.
                _settingsStateFlow.update {
                    it.copy(
                        responseTone = responseTone,
                        selectedTone = fallbackTone,
                        isTovDialogVisible = true,
                    )
                }
            }

            // Switch rows are handled by onSwitchToggled
            SettingsItemId.FollowUp,
            SettingsItemId.Haptic,
            -> Unit

            // While this flag is true, toState passes the current theme mode as the sheet's value.
            SettingsItemId.Theme -> _settingsStateFlow.update { it.copy(isThemeSheetVisible = true) }
            SettingsItemId.Referral -> sendAction(SupportAction)

            // The event is tracked synchronously, before the action is queued.
            SettingsItemId.SubsOffer -> {
                ((deviceInfoProvider as DeviceInfoProviderImpl).client as AmplitudeAnalytics)
                    .track(RateUsTapEvent)
                sendAction(ContactAction)
            }

            SettingsItemId.RateUs -> sendAction(ContactUsAction)

            // Launched because getContactUsUrl suspends; the action is queued only after the
            // address is built.
            SettingsItemId.ContactUs ->
                viewModelScope.launch {
                    sendAction(OpenUrlAction(getContactUsUrl()))
                }

            SettingsItemId.PrivacyPolicy -> sendAction(OpenUrlAction("https://vendor.example/projects/chatbox/android/privacy/"))

            SettingsItemId.TermsOfUse -> sendAction(OpenUrlAction("https://vendor.example/projects/chatbox/android/terms/"))

            // Tracks the tap, then queues PrivacyAction.
            SettingsItemId.PrivacySettings -> {
                ((analyticsServiceFactory as AnalyticsTracker2Impl).source as AmplitudeAnalytics)
                    .track(PrivacySettingsTapEvent)
                sendAction(PrivacyAction)
            }

            // Tracks the tap, then queues TermsAction.
            SettingsItemId.SubsTerms -> {
                ((analyticsServiceFactory as AnalyticsTracker2Impl).source as AmplitudeAnalytics)
                    .track(TrustPilotTapEvent)
                sendAction(TermsAction)
            }

            SettingsItemId.Instagram -> sendAction(OpenSocialAction(SocialNetwork.Instagram))
            SettingsItemId.TikTok -> sendAction(OpenSocialAction(SocialNetwork.TikTok))
        }
    }

    /**
     * Only FollowUp and Haptic react; every other id is ignored. The switch shown on screen
     * changes only when the store's flow re-emits through combine, not here.
     */
    fun onSwitchToggled(id: SettingsItemId, checked: Boolean) {
        when (id) {
            SettingsItemId.FollowUp -> {
                val source = FollowUpTapSource.MAIN_SETTINGS
                val tracker = followUpTracker as FollowUpTrackerImpl
                // On maps to EXPANDED and off to MINIMIZED; toState shows the switch checked only
                // for EXPANDED, so a toggle round-trips to the same position.
                val state = if (checked) SwitcherState.ON else SwitcherState.OFF
                (tracker.eventTracker as AmplitudeAnalytics).track(FollowUpSwitcherEvent(state, source))
                viewModelScope.launch {
                    chatDataSource.setFollowUpQuestionsState(if (checked) FollowUpQuestionsState.EXPANDED else FollowUpQuestionsState.MINIMIZED)
                }
            }

            // Stored through the haptics manager; the new value comes back through hapticsEnabled
            // in combine.
            SettingsItemId.Haptic ->
                viewModelScope.launch {
                    (analyticsTracker as GeniusHapticsManager).setHapticsEnabled(checked)
                }

            else -> Unit
        }
    }

    /**
     * The sheet closes at once; the displayed theme changes when themeModeState emits the stored
     * mode.
     */
    fun onThemeModeSelected(mode: ThemeMode) {
        _settingsStateFlow.update { it.copy(isThemeSheetVisible = false) }
        viewModelScope.launch(Dispatchers.IO) {
            (preferenceHolder as GeniusThemeModeSettingsManager).setThemeMode(mode)
        }
    }

    /**
     * The chosen tone is stored first; the screen shows it at once and the tone store's next
     * emission agrees with it.
     */
    fun onTovApply() {
        // If setResponseTone throws, the update below never runs and the dialog stays open.
        viewModelScope.launch {
            (settingsProvider as SettingsProviderImpl).localDataSource.setResponseTone(_settingsStateFlow.value.selectedTone)
            _settingsStateFlow.update {
                it.copy(
                    responseTone = it.selectedTone,
                    isTovDialogVisible = false,
                )
            }
        }
    }

    /** A tone tapped in the tone of voice dialog: marked, not yet applied. */
    fun onToneSelected(tone: ResponseTone) {
        // Only the marked tone changes; responseTone and the stored tone stay as they were until
        // onTovApply.
        _settingsStateFlow.update { it.copy(selectedTone = tone) }
    }

    /** The tone of voice dialog closed without applying. */
    fun onTovDismiss() {
        // selectedTone is left as is; the next ToneOfVoice tap resets it.
        _settingsStateFlow.update { it.copy(isTovDialogVisible = false) }
    }

    /** The theme sheet closed without a choice. */
    fun onThemeSheetDismiss() {
        _settingsStateFlow.update { it.copy(isThemeSheetVisible = false) }
    }

    /** The account header: the account screen for a signed-in user, else the sign-in. */
    fun onAccountClick() {
        // Decided from SettingsState, not uiState, so it works even while uiState is not
        // collected.
        sendAction(if (_settingsStateFlow.value.authStatus != null) OpenAccountSettingsAction else SignInAction)
    }

    /** The web app card: ready when open; a guest signs in first; else the plan's banner. */
    fun onWebAppClick() {
        // Reads the mapped uiState, which can lag SettingsState or still hold its default when
        // nothing collects it. WebSyncHidden does nothing. For WebSyncLinked, toState sets
        // showIcon to false only for signed-out users, so those users go to sign-in and the rest
        // to the banner.
        when (val webSync = uiState.value.webSync) {
            WebSyncPending -> sendAction(WebAppReadyAction)
            is WebSyncLinked -> sendAction(if (webSync.showIcon) NavigateToBannerAction(BannerFromUi.WEB_APP_SETTINGS) else SignInAction)
            else -> Unit
        }
    }

    /** The ad-consent privacy options form of the consent platform. */
    fun handlePrivacyOpen(activity: Activity?) {
        // A null activity makes this a no-op; the form's completion callback ignores its result.
        activity ?: return
        UserMessagingPlatform.showPrivacyOptionsForm(activity) { }
    }

    /**
     * Launching lets non-suspending handlers send. viewModelScope uses Dispatchers.Main.immediate,
     * so a call from the main thread sends before launch returns, which keeps actions in call
     * order while the buffer has room.
     */
    private fun sendAction(action: SettingsAction) {
        viewModelScope.launch {
            _actions.send(action)
        }
    }

    private fun SettingsState.toState(): StateFlowConfig {
        val value = this
        val userState = value.authStatus
        val tone = value.responseTone
        val themeMode = value.theme
        val tier = value.premium
        val signedInUser = userState
        // Check order matters: Max wins over Pro, Free applies to any other tier that still shows
        // ads, and None is left for ad-free tiers that are neither Max nor Pro.
        val proLabelVisibility =
            if (tier.isMax()) {
                ProLabelVisibility.Max
            } else if (tier.isPro()) {
                ProLabelVisibility.Pro
            } else if (!tier.isWithoutAds()) {
                ProLabelVisibility.Free
            } else {
                ProLabelVisibility.None
            }
        val isSignedIn = userState != null
        // A signed-in avatar uses the optional profile image and email, and falls back to the
        // sign-in text when there is no display name.
        val avatar =
            if (isSignedIn) {
                SignedIn(
                    signedInUser?.profileImageUriString?.let(Uri::parse),
                    signedInUser?.displayName?.toUiText()
                        ?: ResourceText(R.string.sign_in_button),
                    signedInUser?.email?.toUiText(),
                    proLabelVisibility,
                )
            } else {
                UnauthorizedState(proLabelVisibility)
            }
        val canRemoveAds = tier.isWithoutAds()
        // Any config value that matches no entry's configValue falls back to NOT_ACCESS.
        val accessValue = remoteConfigSource.remoteConfig.getString(DispatcherProvider.OPEN_WEB_APP_ACCESS)
        val ratingFeature =
            OpenWebAppAccess.entries.firstOrNull { it.configValue == accessValue }
                ?: OpenWebAppAccess.NOT_ACCESS
        // Branches on declaration order of OpenWebAppAccess, and any extra entry throws.
        // Signed-out users who would get WebSyncPending get a WebSyncLinked without the icon flag
        // instead. Example: ordinal 1, ad-supported tier, signed in gives WebSyncLinked(gem,
        // true); ordinal 0, signed out gives WebSyncLinked(gem, false).
        val ratingLeadingIcon =
            when (ratingFeature.ordinal) {
                0 -> WebSyncPending
                1 -> if (canRemoveAds) WebSyncPending else WebSyncLinked(R.drawable.ic_pro_gem, true)
                2 -> WebSyncHidden
                else -> throw NoWhenBranchMatchedException()
            }.let {
                if (it is WebSyncPending && !isSignedIn) WebSyncLinked(R.drawable.ic_pro_gem, false) else it
            }
        val hapticsEnabled = value.haptics
        val followUpState = value.followUp
        // coachMarksEnabled carries isTovEnabled; with userMemoryEnabled it decides whether the
        // first group exists.
        val coachMarksEnabled = value.isTovEnabled
        val followUpQuestionsEnabled = value.isFollowUpFeatureEnabled
        val userMemoryEnabled = value.isMemoryEnabled
        val privacySettingsEnabled = value.isPrivacySettingsVisible
        // False only for a Pro tier with no upgrade available. Example: Pro with an upgrade
        // available still shows the plans row.
        val showSubscriptionPlans = !(tier.isPro() && !tier.isUpgradeAvailable())
        // The tone row is always in this group when it exists, so with both flags off the
        // follow-up switch is also absent, even if the follow-up feature is enabled.
        val aiCustomization = if (coachMarksEnabled || userMemoryEnabled) {
            SettingsGroup(
                listOfNotNull(
                    if (userMemoryEnabled) {
                        SettingsNavItem(
                            SettingsItemId.UserMemory,
                            R.string.user_memory_feature_title,
                            R.drawable.ic_settings_user_memory,
                        )
                    } else {
                        null
                    },
                    SettingsNavItem(
                        SettingsItemId.ToneOfVoice,
                        R.string.model_dialog_response_tone,
                        value = ResourceText(
                            when (tone) {
                                ResponseTone.Professional -> R.string.model_dialog_tone_professional
                                ResponseTone.Friendly -> R.string.model_dialog_tone_friendly
                                ResponseTone.Romantic -> R.string.model_dialog_tone_romantic
                                ResponseTone.Candid -> R.string.model_dialog_tone_candid
                                else -> R.string.model_dialog_tone_default
                            },
                        ),
                    ),
                    if (followUpQuestionsEnabled) {
                        Switch(
                            SettingsItemId.FollowUp,
                            R.string.follow_up_questions_setting_title,
                            subtitleRes = R.string.follow_up_questions_setting_chat_only,
                            isChecked =
                                followUpState == FollowUpQuestionsState.EXPANDED,
                        )
                    } else {
                        null
                    },
                ),
            )
        } else {
            null
        }
        val appearanceAndFeedback =
            SettingsGroup(
                listOf(
                    SettingsNavItem(
                        SettingsItemId.Theme,
                        R.string.theme_title,
                        value = ResourceText(
                            when (themeMode.ordinal) {
                                0 -> R.string.dark_theme_title
                                1 -> R.string.light_theme_title
                                2 -> R.string.system_theme_title
                                else -> throw NoWhenBranchMatchedException()
                            },
                        ),
                    ),
                    Switch(
                        SettingsItemId.Haptic,
                        R.string.haptics_title,
                        isChecked = hapticsEnabled,
                    ),
                ),
            )
        // Referral appears only for tiers with ads, and plans only when showSubscriptionPlans is
        // true. Rate and contact rows are always present.
        val shareAndRate =
            SettingsGroup(
                listOfNotNull(
                    if (!canRemoveAds) {
                        SettingsNavItem(SettingsItemId.Referral, R.string.referral_popup_title)
                    } else {
                        null
                    },
                    if (showSubscriptionPlans) {
                        SettingsNavItem(SettingsItemId.SubsOffer, R.string.subscription_plans_title)
                    } else {
                        null
                    },
                    SettingsNavItem(SettingsItemId.RateUs, R.string.settings_rate_us),
                    SettingsNavItem(SettingsItemId.ContactUs, R.string.settings_contact_us),
                ),
            )
        // The privacy settings row appears only when consent options are REQUIRED.
        val legal =
            SettingsGroup(
                listOfNotNull(
                    SettingsNavItem(
                        SettingsItemId.PrivacyPolicy,
                        R.string.settings_privacy_policy,
                    ),
                    SettingsNavItem(
                        SettingsItemId.TermsOfUse,
                        R.string.settings_terms_of_use,
                    ),
                    if (privacySettingsEnabled) {
                        SettingsNavItem(
                            SettingsItemId.PrivacySettings,
                            R.string.settings_privacy_settings,
                        )
                    } else {
                        null
                    },
                    SettingsNavItem(
                        SettingsItemId.SubsTerms,
                        R.string.settings_manage_subscription,
                    ),
                ),
            )
        // listOfNotNull drops the AI group when it is null; list order is the on-screen group
        // order.
        val groups: List<SettingsGroup> =
            listOfNotNull(
                aiCustomization,
                appearanceAndFeedback,
                shareAndRate,
                legal,
            )
        // Positional arguments: the Tov dialog state is built only while its flag is set, and the
        // theme sheet value is non-null only while the sheet is visible.
        return SettingsUiState(
                avatar,
                ratingLeadingIcon,
                groups,
                if (value.isTovDialogVisible) {
                    TovSettingsState(
                        value.selectedTone,
                        tone,
                    )
                } else {
                    null
                },
                if (value.isThemeSheetVisible) themeMode else null,
            )
    }
}
