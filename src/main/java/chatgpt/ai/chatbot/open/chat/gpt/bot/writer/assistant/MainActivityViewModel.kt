/*
 * Runs app startup routing for the main activity. It picks the first screen (onboarding, an
 * onboarding banner, a launch or activation banner, or main), handles incoming deep links, and
 * tells the splash manager when content may be shown. Startup goes through checkStartupEvents. It
 * first waits for any pending deep-link job, then either opens the deep link or computes an
 * InitialScreen with getInitialScreen and routes it through openInitialScreen, which enqueues
 * navigation events on the ActionDispatcher. A saved-state key marks later creations of the view
 * model as recreations, which take the app-running branch. Deep-link auto-login toggles a
 * logging-in flag and reports its outcome on a separate event stream.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.GeniusGoogleBillingService
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.AuthRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.BillingRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.DeepLinkRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusFirstLaunchRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusDiscoverConfigRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusLimitsRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusTaskRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.SuperchatSwitcherRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.OnboardingRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.GeniusLanguageManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseRemoteConfigSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.GeniusAppStateManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.GeniusPremiumManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.AppStartBannerInteractor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.navigation.ScreenName
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.splash.SplashVisibilityManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.ActionDispatcher
import unnamed.AnalyticsClient
import unnamed.BaseAnalyticsEvent
import unnamed.AutoLogin
import unnamed.BannerDeeplinkEvent
import unnamed.BannerOnboardingEvent
import unnamed.BannerOtherEvent
import unnamed.ConsentInfoEvent
import unnamed.DeepLinkDestination
import unnamed.AutoLoginFailed
import unnamed.AutoLoginSucceeded
import unnamed.ChatStateViewModel
import unnamed.EmptyValue
import unnamed.NetworkStatusTracker
import unnamed.VoiceInputManager
import unnamed.NavigateToMainEvent
import unnamed.NavigateToOnboardingEvent
import unnamed.NavigateToPathEvent
import unnamed.NoDestination
import unnamed.InBuildValue
import unnamed.OnboardingConfig
import unnamed.RemoteConfigKey
import unnamed.SignInEvent
import unnamed.CallSuccess
import unnamed.SubscriptionOffer
import unnamed.UnknownDestination
import unnamed.toScreenName

/**
 * Each dependency is wrapped in Lazy, so it is built only when its value is first read, which for
 * several happens inside the getters further down.
 */
internal class MainActivityViewModel(
    private val application: Application,
    private val savedStateHandle: SavedStateHandle,
    private val onboardingPreferences: Lazy<OnboardingRepository>,
    private val firstLaunchRepository: Lazy<GeniusFirstLaunchRepository>,
    private val actionDispatcher: Lazy<ActionDispatcher>,
    private val analyticsManager: Lazy<AnalyticsClient>,
    private val purchaseRepository: Lazy<BillingRepository>,
    private val firebaseConfig: Lazy<FirebaseRemoteConfigSource>,
    internal val billingRepository: Lazy<GeniusGoogleBillingService>,
    private val onboardingConfig: Lazy<OnboardingConfig>,
    private val settingsRepository: Lazy<GeniusDiscoverConfigRepository>,
    private val splashLazy: Lazy<SplashVisibilityManager>,
    internal val authRepository: Lazy<AuthRepository>,
    private val premiumManager: Lazy<GeniusPremiumManager>,
    private val deepLinkRepository: Lazy<DeepLinkRepository>,
    private val chatStateViewModel: Lazy<ChatStateViewModel>,
    private val limitsRepository: Lazy<GeniusLimitsRepository>,
    private val appStartBannerInteractor: Lazy<AppStartBannerInteractor>,
    internal val appStateManager: Lazy<GeniusAppStateManager>,
    internal val languageSource: Lazy<GeniusLanguageManager>,
    private val networkMonitorLazy: Lazy<NetworkStatusTracker>,
    internal val voiceInput: Lazy<VoiceInputManager>,
    internal val subscriptionRepository: Lazy<SuperchatSwitcherRepository>,
    internal val configProvider: Lazy<GeniusTaskRepository>
) : ViewModel() {

    // Passed to getInitialScreen as isAppRunning when a deep link is opened, and reset to false by
    // openDeepLink after any destination other than NoDestination.
    var isOpenedFromBackground: Boolean = false
    var isBannerShown: Boolean = false
    var launchTime: Long = 0L
    // Set when checkStartupEvents opens the startup deep link itself, so that subscribeDeepLinks
    // skips that same link once instead of opening it a second time.
    var isDeepLinkHandled: Boolean = false

    // The key is written at the end of checkStartupEvents, so a view model created again from the
    // same saved state takes the recreated branch there.
    val isAppRecreated: Boolean = savedStateHandle.contains("is_app_recreated")

    // splashVisibilityManager is a getter without a backing field, so these initializers can use
    // it even though it is declared further down.
    val splashState = splashVisibilityManager

    // The splash stays while the route is not dispatched (isReady) or the splash wait is not over
    // (keepSplash); see MainActivity.
    val isReady = splashVisibilityManager.contentReadyState

    // Inverted, so this is true for as long as the splash animation is not done.
    val keepSplash = splashVisibilityManager.animationDone.map { !it }

    // Set once the account state is known; deep links are handled only after that.
    val accountReady = MutableStateFlow(false)

    val navigationActions = navigator.current

    val userState = authRepository.value.authStateFlow

    // No replay and no buffer, so a value emitted while nothing collects is dropped.
    private val _events = MutableSharedFlow<Any>()
    val events = _events.asSharedFlow()

    // AutoLoginSucceeded and AutoLoginFailed are emitted here. Like events, a value emitted with
    // no collector is lost.
    private val _autoLoginEvents = MutableSharedFlow<Any>()
    val autoLoginEvents = _autoLoginEvents.asSharedFlow()

    // True only while performAutoLogin runs. The finally block there clears it again.
    private val isLoggingIn = MutableStateFlow(false)
    val loggingInState: StateFlow<Boolean> = isLoggingIn

    val settingsState = settingsRepository.value.observeDiscoverConfig()
        .distinctUntilChanged()

    val commands = MutableSharedFlow<Any>()

    private val functionScopeTypes = listOf("image_generation", "image_editor")

    // Read and cleared by checkAppActivatedBanner, so only the first start skips the activation
    // banner check.
    var isFirstStart: Boolean = true

    var isActivityDestroyed: Boolean = false

    val networkMonitor: NetworkStatusTracker
        get() = networkMonitorLazy.value

    // Whether speech recognition is listening; MainActivity shows its overlay meanwhile.
    val statusChanges: StateFlow<Boolean>
        get() = voiceInput.value.isListening

    private val deepLinkSource: DeepLinkRepository
        get() = deepLinkRepository.value

    internal val remoteConfig: FirebaseRemoteConfigSource
        get() = firebaseConfig.value

    private val onboardingSource: OnboardingRepository
        get() = onboardingPreferences.value

    private val splashVisibilityManager: SplashVisibilityManager
        get() = splashLazy.value

    internal val navigator: ActionDispatcher
        get() = actionDispatcher.value

    // Enqueued first, so the consent event is queued ahead of any navigation event that startup
    // produces.
    init {
        navigator.enqueue(ConsentInfoEvent)

        setupSplashWaitingStrategy()

        settingsRepository.value.observeDiscoverConfig()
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

        appStateManager.value.appState
            .onEach { }
            .launchIn(viewModelScope)
    }

    private fun setupSplashWaitingStrategy() {
        // Runs on Dispatchers.IO in viewModelScope, so it is cancelled when the view model is
        // cleared.
        viewModelScope.launch(Dispatchers.IO) { SplashWaitingStrategy(this@MainActivityViewModel).invokeSuspend() }
    }

    private fun initModelSelector() {
        // combine emits only after both flows have emitted once, then on each later emission of
        // either. Each time it reads the premium status afresh through getPremiumStatus instead of
        // using the combined values.
        combine(
            remoteConfig.configFlow,
            (premiumManager.value as GeniusPremiumManager).isPremiumFlow
        ) { _, _ -> initModelSelectorPremium((premiumManager.value as GeniusPremiumManager).getPremiumStatus()) }
            .launchIn(viewModelScope)
    }

    fun trackFirstLaunch() {
        viewModelScope.launch {
            // The first launch is reported only once
            if (firstLaunchRepository.value.isFirstLaunchTracked().first()) {
                return@launch
            }
            // Marked as tracked only after the event call, so every later launch returns early at
            // the check above.
            analyticsManager.value.trackIfConsented(BaseAnalyticsEvent("about_first_app_launch", false))
            firstLaunchRepository.value.setFirstLaunchTracked()
            remoteConfig.cache.setUserLikeCanUseNewFeatures(true)
        }
    }

    // For any screen other than MAIN, the screen's own name is published. For MAIN, the first
    // value of loadingConnector is published instead.
    fun trackScreen(entry: NavBackStackEntry) {
        viewModelScope.launch {
            val chatState = chatStateViewModel.value
            if (entry.toScreenName() != ScreenName.MAIN) {
                chatState.batchPublish(entry.toScreenName())
            } else {
                chatState.batchPublish(chatState.loadingConnector.first())
            }
        }
    }

    //  Subscribes to deep links once the user state is ready, skipping the next deep link if requested.
    @OptIn(ExperimentalCoroutinesApi::class)
    internal fun subscribeDeepLinks() {
        viewModelScope.launch {
            // Nothing is collected until accountReady turns true. flatMapLatest then switches to
            // the deep-link state, and it restarts that collection if accountReady emits true
            // again.
            accountReady
                .filter { it }
                .flatMapLatest { _ -> deepLinkSource.state }
                .collect { deepLink ->
                    deepLinkSource.runWithDeepLinkConsumeDisabled {
                        // The deep-link state flow hands its current value to a new collector, so
                        // the link already opened by checkStartupEvents arrives here once. The
                        // flag drops that one delivery and returns false.
                        if (isDeepLinkHandled) {
                            isDeepLinkHandled = false
                            false
                        } else {
                            openDeepLink(deepLink)
                        }
                    }
                }
        }
    }

    private fun updateUserProperties() {
        combine(
            (premiumManager.value as GeniusPremiumManager).isPremiumFlow,
            remoteConfig.configFlow
        ) { _, _ -> }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)

        authRepository.value.authStateFlow.distinctUntilChanged()
            .onEach { }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    private fun updateImagesLimitUserProperties() {
        combine(
            (premiumManager.value as GeniusPremiumManager).isPremiumFlow,
            remoteConfig.configFlow,
            (limitsRepository.value as GeniusLimitsRepository).localDataSource.getLimitConfigFlow()
        ) { _, _, _ -> }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    private fun listenPurchaseFlow() {
        (purchaseRepository.value as BillingRepository).purchaseFlow
            .onEach { }
            .launchIn(viewModelScope)
    }

    private fun listenSubscriptionLimitReached() {
        viewModelScope.launch { SubscriptionLimitListener(this@MainActivityViewModel).invokeSuspend() }
    }

    // Delegates to checkStartupEvents with no added steps.
    suspend fun onSplashWaitingFinished() = checkStartupEvents()

    suspend fun checkStartupEvents() {
        // Waits for a pending deep-link job, if any, so that state.value read below holds the
        // parsed link. A null job skips the wait.
        deepLinkSource.deepLinkJob?.join()

        // On recreation, the start counts as an activation, and getInitialScreen(true) considers
        // only the activation banner. A Main result enqueues no navigation and only marks content
        // ready.
        if (isAppRecreated) {
            incrementBannerAppActivated()
            val initialScreen = getInitialScreen(true)
            if (initialScreen == InitialScreen.Main) {
                splashVisibilityManager.markContentReady()
            } else {
                openInitialScreen(initialScreen, false)
            }
        } else {
            // On a fresh start, the first launch is saved and the launch counter advanced before
            // routing. A parsed deep link takes priority over navigation deep-link ids and the
            // initial screen.
            firstLaunchRepository.value.saveFirstLaunch()
            incrementBannerAppLaunch()
            // Example: the state holds a SubscriptionOffer. The flag is set, and openDeepLink
            // routes the initial screen and then enqueues the offer's banner event.
            if (deepLinkSource.state.value !is NoDestination) {
                isDeepLinkHandled = true
                openDeepLink(deepLinkSource.state.value)
            } else if (savedStateHandle.contains(NavController.KEY_DEEP_LINK_IDS)) {
                // A navigation deep link (the intent's extras, a notification's) has opened its screen already.
                splashVisibilityManager.markContentReady()
            } else {
                val initialScreen = getInitialScreen(false)
                openInitialScreen(initialScreen, false)
            }
        }

        // Written after either branch, whatever screen was chosen.
        savedStateHandle["is_app_recreated"] = true

        checkReviewEvent()
    }

    // Checks run in priority order: onboarding, then onboarding banner, then the launch banner on
    // a fresh start or the activation banner while running, then Main. Example: onboarding done,
    // no onboarding banner, isAppRunning false and the launch banner due gives LaunchBanner. With
    // isAppRunning true, only the activation banner is checked.
    suspend fun getInitialScreen(isAppRunning: Boolean): InitialScreen {
        if (onboardingSource.localDataSource.doWeNeedToShowOnboarding()) {
            return InitialScreen.Onboarding
        }
        if (onboardingSource.doWeNeedToShowOnBoardingBanner()) {
            return InitialScreen.OnboardingBanner
        }
        if (!isAppRunning && appStartBannerInteractor.value.shouldShowAppLaunchBanner()) {
            return InitialScreen.LaunchBanner
        }
        if (isAppRunning && appStartBannerInteractor.value.shouldShowAppActivatedBanner()) {
            return InitialScreen.ActivateBanner
        }
        return InitialScreen.Main
    }

    private suspend fun incrementBannerAppActivated() {
        // Counters advance only once onboarding and its banner are both done, so starts made
        // during onboarding are not counted.
        if (!isOnboardingShowed()) return
        appStartBannerInteractor.value.incrementBannerAppActivateCount()
    }

    private suspend fun incrementBannerAppLaunch() {
        if (!isOnboardingShowed()) return
        appStartBannerInteractor.value.incrementBannerAppLaunchCount()
    }

    // Returns true when the link was acted on here (offer, unknown destination, auto-login). It
    // returns false for NoDestination and for any other destination, which later screens open.
    private suspend fun openDeepLink(deepLinkData: DeepLinkDestination): Boolean {
        when (deepLinkData) {
            is NoDestination -> return false
            is SubscriptionOffer -> {
                // The initial screen is routed first, and the offer banner event is enqueued after
                // it, so it follows in the navigation queue.
                val initialScreen = getInitialScreen(isOpenedFromBackground)
                openInitialScreen(initialScreen, true)
                navigator.enqueue(BannerDeeplinkEvent(deepLinkData.bannerFromUi))
            }
            is UnknownDestination -> {
                // Unknown links go to sign-in, passing whether onboarding is still pending.
                navigator.enqueue(
                    SignInEvent(onboardingSource.localDataSource.doWeNeedToShowOnboarding())
                )
            }
            is AutoLogin -> {
                performAutoLogin(deepLinkData.refreshToken)
            }
            // Any other destination is opened by the screens after the initial one (the main
            // screen reads it from the repository).
            else -> {
                val initialScreen = getInitialScreen(isOpenedFromBackground)
                openInitialScreen(initialScreen, true)
                // Cleared here as well as at the common exit below, because this branch returns
                // early.
                isOpenedFromBackground = false
                return false
            }
        }
        isOpenedFromBackground = false
        return true
    }

    private suspend fun openInitialScreen(initialScreen: InitialScreen, isFromDeepLink: Boolean) {
        when (initialScreen) {
            InitialScreen.Onboarding -> {
                // EmptyValue opens the default onboarding event. InBuildValue navigates to the
                // path it carries.
                navigator.enqueue(
                    when (val onboardingValue = onboardingConfig.value.onboardingValue()) {
                        is EmptyValue -> NavigateToOnboardingEvent
                        is InBuildValue -> NavigateToPathEvent(onboardingValue.value)
                    }
                )
            }
            InitialScreen.OnboardingBanner -> {
                navigator.enqueue(
                    when (onboardingConfig.value.onboardingValue()) {
                        is EmptyValue -> BannerOnboardingEvent
                        is InBuildValue -> BannerOtherEvent
                    }
                )
                splashVisibilityManager.markContentReady()
            }
            InitialScreen.LaunchBanner -> {
                // When routed from a deep link, the banner is shown without waiting for its
                // download. Otherwise waitBannerDownload bounds the wait.
                if (!isFromDeepLink) {
                    waitBannerDownload(BannerFromUi.APP_LAUNCH)
                }
                navigator.enqueue(BannerDeeplinkEvent(BannerFromUi.APP_LAUNCH))
                splashVisibilityManager.markContentReady()
            }
            InitialScreen.ActivateBanner -> {
                if (!isFromDeepLink) {
                    waitBannerDownload(BannerFromUi.APP_LAUNCH_FROM_BACKGROUND)
                }
                navigator.enqueue(BannerDeeplinkEvent(BannerFromUi.APP_LAUNCH_FROM_BACKGROUND))
                splashVisibilityManager.markContentReady()
            }
            else ->  {
                // Main and any other value enqueue the main screen and release the splash.
                navigator.enqueue(NavigateToMainEvent)
                splashVisibilityManager.markContentReady()
            }

        }
    }

    // The finally block clears the logging-in flag even if sign-in throws or the coroutine is
    // cancelled.
    private suspend fun performAutoLogin(refreshToken: String) {
        isLoggingIn.value = true
        try {
            if (authRepository.value.signInWithRefreshToken(refreshToken) is CallSuccess) {
                // After a successful sign-in, main is opened only when onboarding is not pending.
                // In that case onboarding is marked shown first. If onboarding is still pending,
                // no navigation is enqueued here.
                if (!onboardingSource.localDataSource.doWeNeedToShowOnboarding()) {
                    onboardingSource.localDataSource.setOnboardingShown()
                    navigator.enqueue(NavigateToMainEvent)
                }
                _autoLoginEvents.emit(AutoLoginSucceeded)
            } else {
                // On any result other than CallSuccess, the user is sent to sign-in before the
                // failure event is emitted.
                navigator.enqueue(
                    SignInEvent(onboardingSource.localDataSource.doWeNeedToShowOnboarding())
                )
                _autoLoginEvents.emit(AutoLoginFailed)
            }
        } finally {
            isLoggingIn.value = false
        }
    }


    fun onStart() {
        // OnStartLoader runs in viewModelScope, so each call starts a new coroutine that is
        // cancelled with the view model.
        viewModelScope.launch { OnStartLoader(this@MainActivityViewModel).invokeSuspend() }
    }

    // Every start after the first one counts as the app coming back from the background.
    fun checkAppActivatedBanner() {
        if (isFirstStart) {
            isFirstStart = false
            return
        }
        // Example: the first call only clears isFirstStart. A second call advances the activation
        // counter and shows the activation banner when onboarding is done and the banner is due.
        viewModelScope.launch {
            incrementBannerAppActivated()
            if (isOnboardingShowed() && appStartBannerInteractor.value.shouldShowAppActivatedBanner()) {
                openInitialScreen(InitialScreen.ActivateBanner, false)
            }
        }
    }

    private fun checkReviewEvent() {
        viewModelScope.launch { }
    }


    private suspend fun waitBannerDownload(bannerFromUi: BannerFromUi) {
        // runCatching swallows any failure from the config read or the waiter. withTimeoutOrNull
        // returns null when time runs out. Either way, startup goes on and the banner event is
        // still enqueued by the caller.
        runCatching {
            // The remote config value is given in seconds
            val waitTime = remoteConfig.remoteConfig.getLong(RemoteConfigKey.BANNER_WAIT_TIME) * 1000L
            withTimeoutOrNull(waitTime) { BannerDownloadWaiter(this@MainActivityViewModel, bannerFromUi)(this) }
        }
    }

    // True only when neither onboarding nor the onboarding banner is still pending.
    private suspend fun isOnboardingShowed(): Boolean {
        return !onboardingSource.localDataSource.doWeNeedToShowOnboarding() &&
                !onboardingSource.doWeNeedToShowOnBoardingBanner()
    }

    private suspend fun isBannerVisibleToUser(): Boolean {
        // The safe cast yields null when the first state value is not a ScreenName, and the method
        // then returns false.
        val screen = chatStateViewModel.value.stateConnector.first() as? ScreenName
        return screen == ScreenName.NATIVE_BANNER
                || screen == ScreenName.FB_BANNER
    }

}

/**
 * Results of getInitialScreen, declared in the same order as its checks. openInitialScreen maps
 * each one to navigation events, and Main is the fallback.
 */
enum class InitialScreen {
    Onboarding,
    OnboardingBanner,
    LaunchBanner,
    ActivateBanner,
    Main
}
