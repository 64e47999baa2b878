package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.AuthRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.DeepLinkRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.FirstLaunchRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.LimitsRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.OnboardingRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.PurchaseRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseRemoteConfigSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.AppStateManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.PremiumManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.AppStartBannerInteractor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.navigation.ScreenName
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.splash.SplashVisibilityManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.ActionDispatcher
import unnamed.AppStateSource
import unnamed.AuthAction
import unnamed.AuthDataSource
import unnamed.AuthDeepLink
import unnamed.AutoLoginDeepLink
import unnamed.AutoLoginFailed
import unnamed.AutoLoginSucceeded
import unnamed.BannerAction
import unnamed.BannerDeepLink
import unnamed.ChatStateHolder
import unnamed.ChatStateViewModel
import unnamed.DeepLink
import unnamed.DeepLinkSource
import unnamed.EmptyDeepLink
import unnamed.EmptyValue
import unnamed.FirstLaunchSource
import unnamed.InBuildOnboardingAction
import unnamed.InBuildOnboardingBannerAction
import unnamed.InBuildValue
import unnamed.LimitsSource
import unnamed.MainAction
import unnamed.Navigator
import unnamed.OnboardingAction
import unnamed.OnboardingBannerAction
import unnamed.OnboardingConfig
import unnamed.OnboardingSource
import unnamed.PremiumSource
import unnamed.PurchaseSource
import unnamed.RemoteConfigKey
import unnamed.ReviewController
import unnamed.SettingsRepository
import unnamed.SettingsSource
import unnamed.SignInSuccess
import unnamed.SplashAction
import unnamed.StartDeepLink
import unnamed.StateMappingFlow
import unnamed.ValueMappingFlow
import unnamed.ViewModelMappingFlow

class MainActivityViewModel(
    private val application: Application,
    private val savedStateHandle: SavedStateHandle,
    private val onboardingPreferences: Lazy<OnboardingSource>,
    private val firstLaunchRepository: Lazy<FirstLaunchSource>,
    private val actionDispatcher: Lazy<Navigator>,
    private val analyticsManager: Lazy<*>,
    private val purchaseRepository: Lazy<PurchaseSource>,
    private val firebaseConfig: Lazy<FirebaseRemoteConfigSource>,
    private val userPropertiesManager: Lazy<*>,
    private val reviewControllerLazy: Lazy<ReviewController>,
    private val subscriptionRepository: Lazy<*>,
    private val billingManager: Lazy<*>,
    private val onboardingConfig: Lazy<OnboardingConfig>,
    private val modelSelectorRepository: Lazy<*>,
    private val settingsRepository: Lazy<SettingsSource>,
    private val imageLimitsManager: Lazy<*>,
    private val adsManager: Lazy<*>,
    private val splashLazy: Lazy<SplashVisibilityManager>,
    private val notificationManager: Lazy<*>,
    private val consentManager: Lazy<*>,
    private val authRepository: Lazy<AuthDataSource>,
    private val premiumManager: Lazy<PremiumSource>,
    private val deepLinkRepository: Lazy<DeepLinkSource>,
    private val chatStateViewModel: Lazy<ChatStateHolder>,
    private val sessionManager: Lazy<*>,
    private val chatRepository: Lazy<*>,
    private val historyRepository: Lazy<*>,
    private val limitsRepository: Lazy<LimitsSource>,
    private val userRepository: Lazy<*>,
    private val appStartBannerInteractor: Lazy<AppStartBannerInteractor>,
    private val appStateManager: Lazy<AppStateSource>,
    private val inAppUpdateManager: Lazy<*>,
    private val rateUsManager: Lazy<*>,
    private val languageManager: Lazy<*>
) : ViewModel() {

    // Consumed and reset by openDeepLink. It is also reset whenever a deep link is handled,
    // whatever its type.
    var isOpenedFromBackground: Boolean = false
    var isBannerShown: Boolean = false
    var launchTime: Long = 0L
    var isDeepLinkHandled: Boolean = false

    // Read once at construction. Setting the key later does not change this instance.
    val isAppRecreated: Boolean = savedStateHandle.contains("is_app_recreated")

    val splashState = splashVisibilityManager.splashState

    val navigationActions = (navigator as ActionDispatcher).actions

    val userState = ViewModelMappingFlow(4, (authRepository.value as AuthRepository).userState, this)

    private val _events = MutableSharedFlow<Any>()
    val events = _events.asSharedFlow()

    private val _autoLoginEvents = MutableSharedFlow<Any>()
    val autoLoginEvents = _autoLoginEvents.asSharedFlow()

    private val isLoggingIn = MutableStateFlow(false)
    val loggingInState: StateFlow<Boolean> = isLoggingIn

    // distinctUntilChanged drops repeated equal mapped settings, so collectors react only to real
    // changes.
    val settingsState = StateMappingFlow((settingsRepository.value as SettingsRepository).settings, 7)
        .distinctUntilChanged()

    val commands = MutableSharedFlow<Any>()

    private val functionScopeTypes = listOf("image_generation", "image_editor")

    var isFirstStart: Boolean = true

    private val deepLinkSource: DeepLinkSource
        get() = deepLinkRepository.value

    private val remoteConfig: FirebaseRemoteConfigSource
        get() = firebaseConfig.value

    private val onboardingSource: OnboardingSource
        get() = onboardingPreferences.value

    private val splashVisibilityManager: SplashVisibilityManager
        get() = splashLazy.value

    private val navigator: Navigator
        get() = actionDispatcher.value

    private val reviewController: ReviewController
        get() = reviewControllerLazy.value

    init {
        (navigator as ActionDispatcher).dispatch(SplashAction)

        setupSplashWaitingStrategy()

        StateMappingFlow((settingsRepository.value as SettingsRepository).settings, 6)
            .onEach { }
            .launchIn(viewModelScope)

        viewModelScope.launch { }
        viewModelScope.launch { }
        viewModelScope.launch { }
        viewModelScope.launch { }
        viewModelScope.launch { }

        initModelSelector()
        trackFirstLaunch()
        updateUserProperties()
        updateImagesLimitUserProperties()
        listenPurchaseFlow()
        listenSubscriptionLimitReached()

        ValueMappingFlow((appStateManager.value as AppStateManager).appState, 21)
            .onEach { }
            .launchIn(viewModelScope)
    }

    private fun setupSplashWaitingStrategy() {
        viewModelScope.launch(Dispatchers.IO) { }
    }

    private fun initModelSelector() {
        combine(
            remoteConfig.configUpdates,
            ValueMappingFlow((premiumManager.value as PremiumManager).premiumState, 19).distinctUntilChanged()
        ) { _, _ -> }
            .launchIn(viewModelScope)
    }

    private fun trackFirstLaunch() {
        viewModelScope.launch { }
    }

    private fun updateUserProperties() {
        combine(
            (premiumManager.value as PremiumManager).premiumState.distinctUntilChanged(),
            remoteConfig.configUpdates
        ) { _, _ -> }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)

        (authRepository.value as AuthRepository).accountState.distinctUntilChanged()
            .onEach { }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    private fun updateImagesLimitUserProperties() {
        combine(
            (premiumManager.value as PremiumManager).premiumState.distinctUntilChanged(),
            remoteConfig.configUpdates,
            (limitsRepository.value as LimitsRepository).limitsStorage.observeImagesLimit()
        ) { _, _, _ -> }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    private fun listenPurchaseFlow() {
        (purchaseRepository.value as PurchaseRepository).purchases
            .onEach { }
            .launchIn(viewModelScope)
    }

    private fun listenSubscriptionLimitReached() {
        viewModelScope.launch { }
    }

    // Waits for the deep-link repository's init job, when one exists, so that deepLink.value holds
    // the parsed link rather than its starting value before it is read.
    suspend fun checkStartupEvents() {
        (deepLinkSource as DeepLinkRepository).initJob?.join()

        if (isAppRecreated) {
            incrementBannerAppActivated()
            val initialScreen = getInitialScreen(true)
            // On recreation the Main case only releases the splash and dispatches no MainAction.
            if (initialScreen == InitialScreen.Main) {
                splashVisibilityManager.markContentReady()
            } else {
                openInitialScreen(initialScreen, false)
            }
        } else {
            (firstLaunchRepository.value as FirstLaunchRepository).launchStorage.saveFirstLaunch()
            // A fresh start counts as an app launch, while a recreation counts as an activation.
            incrementBannerAppLaunch()
            // A pending deep link takes priority over the normal initial screen. The link's own
            // handler chooses any screen it needs.
            if ((deepLinkSource as DeepLinkRepository).deepLink.value !is EmptyDeepLink) {
                isDeepLinkHandled = true
                openDeepLink((deepLinkSource as DeepLinkRepository).deepLink.value)
            } else {
                val initialScreen = getInitialScreen(false)
                openInitialScreen(initialScreen, false)
            }
        }

        // Written only after startup routing finishes. A restored instance then sees the key and
        // takes the recreated branch, so first-launch saving and launch-banner counting are not
        // repeated.
        savedStateHandle["is_app_recreated"] = true

        checkReviewEvent()
    }

    // The checks run in priority order: onboarding, then onboarding banner, then a start banner,
    // then Main. isAppRunning picks the activate banner over the launch banner, so only one of the
    // two can ever be returned.
    suspend fun getInitialScreen(isAppRunning: Boolean): InitialScreen {
        if ((onboardingSource as OnboardingRepository).onboardingStorage.isOnboardingRequired()) {
            return InitialScreen.Onboarding
        }
        if ((onboardingSource as OnboardingRepository).isOnboardingBannerRequired()) {
            return InitialScreen.OnboardingBanner
        }
        if (!isAppRunning && appStartBannerInteractor.value.shouldShowLaunchBanner()) {
            return InitialScreen.LaunchBanner
        }
        if (isAppRunning && appStartBannerInteractor.value.shouldShowActivateBanner()) {
            return InitialScreen.ActivateBanner
        }
        return InitialScreen.Main
    }

    private suspend fun incrementBannerAppActivated() {
        // Activation is counted only after both onboarding and the onboarding banner are done, so
        // banner counters start after onboarding.
        if (!isOnboardingShowed()) return
        appStartBannerInteractor.value.incrementAppActivated()
    }

    private suspend fun incrementBannerAppLaunch() {
        if (!isOnboardingShowed()) return
        appStartBannerInteractor.value.incrementAppLaunch()
    }

    private suspend fun openDeepLink(deepLinkData: DeepLink): Boolean {
        when (deepLinkData) {
            is EmptyDeepLink -> return false
            is BannerDeepLink -> {
                // The background flag decides whether a launch or an activate banner may come
                // first. The flag is cleared once the link is handled.
                val initialScreen = getInitialScreen(isOpenedFromBackground)
                openInitialScreen(initialScreen, true)
                (navigator as ActionDispatcher).dispatch(BannerAction(deepLinkData.bannerFromUi))
            }
            is StartDeepLink -> {
                val initialScreen = getInitialScreen(isOpenedFromBackground)
                openInitialScreen(initialScreen, true)
                // This branch returns before the shared reset below, so it clears the background
                // flag itself. It reports false even though a screen was opened.
                isOpenedFromBackground = false
                return false
            }
            is AuthDeepLink -> {
                (navigator as ActionDispatcher).dispatch(
                    AuthAction((onboardingSource as OnboardingRepository).onboardingStorage.isOnboardingRequired())
                )
            }
            is AutoLoginDeepLink -> {
                performAutoLogin(deepLinkData.refreshToken)
            }
            else -> return false
        }
        isOpenedFromBackground = false
        return true
    }

    private suspend fun openInitialScreen(initialScreen: InitialScreen, isFromDeepLink: Boolean) {
        when (initialScreen) {
            InitialScreen.Onboarding -> {
                (navigator as ActionDispatcher).dispatch(
                    when (val onboardingValue = onboardingConfig.value.onboardingValue()) {
                        is EmptyValue -> OnboardingAction
                        is InBuildValue -> InBuildOnboardingAction(onboardingValue.value)
                    }
                )
            }
            InitialScreen.OnboardingBanner -> {
                (navigator as ActionDispatcher).dispatch(
                    when (onboardingConfig.value.onboardingValue()) {
                        is EmptyValue -> OnboardingBannerAction
                        is InBuildValue -> InBuildOnboardingBannerAction
                    }
                )
                // Every branch except Onboarding releases the splash after dispatching its route.
                splashVisibilityManager.markContentReady()
            }
            InitialScreen.LaunchBanner -> {
                // When opened from a deep link, the banner is dispatched without waiting for its
                // download, so the link is not delayed by the remote wait time.
                if (!isFromDeepLink) {
                    waitBannerDownload(BannerFromUi.APP_LAUNCH)
                }
                (navigator as ActionDispatcher).dispatch(BannerAction(BannerFromUi.APP_LAUNCH))
                splashVisibilityManager.markContentReady()
            }
            InitialScreen.ActivateBanner -> {
                if (!isFromDeepLink) {
                    waitBannerDownload(BannerFromUi.APP_LAUNCH_FROM_BACKGROUND)
                }
                (navigator as ActionDispatcher).dispatch(BannerAction(BannerFromUi.APP_LAUNCH_FROM_BACKGROUND))
                splashVisibilityManager.markContentReady()
            }
            else ->  {
                (navigator as ActionDispatcher).dispatch(MainAction)
                splashVisibilityManager.markContentReady()
            }

        }
    }

    private suspend fun performAutoLogin(refreshToken: String) {
        // Stays true for the whole sign-in. The finally block resets it even when sign-in throws
        // or the coroutine is cancelled.
        isLoggingIn.value = true
        try {
            val result = (authRepository.value as AuthRepository).signInWithRefreshToken(refreshToken)
            if (result is SignInSuccess) {
                // After a successful sign-in, the app goes to Main only when onboarding is not
                // required. Otherwise navigation is left unchanged, and success is still emitted.
                if (!(onboardingSource as OnboardingRepository).onboardingStorage.isOnboardingRequired()) {
                    (onboardingSource as OnboardingRepository).onboardingStorage.completeOnboarding()
                    (navigator as ActionDispatcher).dispatch(MainAction)
                }
                // _autoLoginEvents has no replay, so this event is lost if nothing is collecting
                // at that moment.
                _autoLoginEvents.emit(AutoLoginSucceeded)
            } else {
                (navigator as ActionDispatcher).dispatch(
                    AuthAction((onboardingSource as OnboardingRepository).onboardingStorage.isOnboardingRequired())
                )
                _autoLoginEvents.emit(AutoLoginFailed)
            }
        } finally {
            isLoggingIn.value = false
        }
    }


    private fun checkReviewEvent() {
        viewModelScope.launch { }
    }


    private suspend fun waitBannerDownload(bannerFromUi: BannerFromUi) {
        runCatching {
            // The remote config value is given in seconds
            val waitTime = remoteConfig.config.getLong(RemoteConfigKey.BANNER_WAIT_TIME) * 1000L
            withTimeoutOrNull(waitTime) { }
        }
    }

    private suspend fun isOnboardingShowed(): Boolean {
        // True only when neither onboarding nor the onboarding banner is still required.
        return !(onboardingSource as OnboardingRepository).onboardingStorage.isOnboardingRequired() &&
                !(onboardingSource as OnboardingRepository).isOnboardingBannerRequired()
    }

    private suspend fun isBannerVisibleToUser(): Boolean {
        // Takes the current screen once. A value that is not a ScreenName becomes null, which
        // gives false.
        val screen = (chatStateViewModel.value as ChatStateViewModel).currentScreen.first() as? ScreenName
        return screen == ScreenName.NATIVE_BANNER
                || screen == ScreenName.FB_BANNER
    }

}
