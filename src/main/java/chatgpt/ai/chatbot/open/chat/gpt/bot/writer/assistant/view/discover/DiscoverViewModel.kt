/*
 * Drives the discover home screen. Nine repository, config and settings flows, plus a prompts-tab
 * combine, are merged into uiState. The state flow is then derived from uiState, the selected
 * tab's content, the theme, the observed trend collection and the photo selection. One-off signals
 * leave through buffered channels (superChatEvents, pagerEvents, eventChannel) and through shared
 * flows without replay (navigationRequests, toastRequests, scrollToTopRequests). Property
 * initializers and the two init blocks run in declaration order, so anything a flow builder reads
 * must be declared above it. The pending deep link is acted on once, during construction.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover

import analytics.PromptAnalyticsImpl
import android.content.Context
import androidx.lifecycle.ViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.ocr.OcrTapAnalytics
import prompts.PromptItem
import texts.UiTextResolver
import androidx.lifecycle.viewModelScope
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.gpt.SwitcherSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.InputSessionBinder
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.TextInputSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.GeniusHapticsManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.isVoiceInputEnabled
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.limitsCounterEnabled
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.discoverConfig
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ContentSyncRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.RemoteConfigRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatBotType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TaskType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.DiscoverInteractor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.PromptsInteractor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.StartIconAction
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.PreloadDiscoverContentUseCase
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.proplate.ObserveProplateUseCase
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.camera.ScreenFrom
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.SuperChatEntryAction
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import unnamed.MathCameraRequest
import unnamed.MathSolver
import unnamed.Wc26Assistant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.WhileSubscribed
import kotlinx.coroutines.launch
import unnamed.HapticsSettings
import unnamed.AppAnalytics
import unnamed.AssistantChat
import unnamed.AssistantRepository2
import unnamed.CameraRequest
import unnamed.CarouselState
import unnamed.CarouselStore
import unnamed.ChatInputConfig
import unnamed.ChatInputRegistry
import unnamed.DailyLimitsStore
import unnamed.DeepLinkSource
import unnamed.DiscoverContent
import unnamed.DiscoverFeedItem
import unnamed.DiscoverScreenContent
import unnamed.DiscoverSections
import unnamed.DiscoverUiState
import unnamed.HiddenLimitsCounter
import unnamed.KeyboardStateProvider
import unnamed.LimitsCounter
import unnamed.OpenAiPhoto
import unnamed.OpenAiVideo
import unnamed.OpenCamera
import unnamed.OpenScanner
import unnamed.OpenSuperChat
import unnamed.OpenVoiceChat
import unnamed.PendingAiPhotoTrend
import unnamed.PreloadState
import unnamed.PromptSelection
import unnamed.PromptsTabContent
import unnamed.Ready
import unnamed.SubscriptionStatusProvider
import unnamed.SuperChatAvailability
import unnamed.TaskRepository
import unnamed.TextRes
import unnamed.ThemeModeSettings
import unnamed.TrendCollectionItem
import unnamed.TrendPreview
import unnamed.UserInfoProvider
import unnamed.asChangesFlow
import unnamed.AiDetector
import unnamed.BannerState
import unnamed.ImageTrends
import unnamed.Logo
import unnamed.Tattoo
import events.OpenAiDetectorEvent
import events.OpenLogoEvent
import events.OpenTattooEvent
import events.OpenTrendCollectionEvent
import events.UiEvent
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusDeepLinkRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TaskStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.model.MusicGenerationNavigation

/**
 * Every dependency is wrapped in Lazy, but the init blocks and property initializers read most of
 * the typed ones' values during construction.
 */
class DiscoverViewModel(
    val subscriptionProviderLazy: Lazy<SubscriptionStatusProvider>,
    val appSettings: Lazy<*>,
    val promptsInteractor: Lazy<PromptsInteractor>,
    val eventLogger: Lazy<*>,
    val adsManager: Lazy<*>,
    val userInfoProvider: Lazy<UserInfoProvider>,
    val chatHistory: Lazy<*>,
    val botCatalog: Lazy<*>,
    val taskRepository: Lazy<TaskRepository>,
    val imageGeneration: Lazy<*>,
    val voiceInput: Lazy<*>,
    val fileUploader: Lazy<*>,
    val promptHistory: Lazy<*>,
    val featureFlags: Lazy<*>,
    val discoverInteractorLazy: Lazy<DiscoverInteractor>,
    val analyticsTracker: Lazy<HapticsSettings>,
    val remoteConfigLazy: Lazy<RemoteConfigRepository>,
    val rateUsManager: Lazy<*>,
    val observeProplate: Lazy<ObserveProplateUseCase>,
    val assistantRepository: Lazy<AssistantRepository2>,
    val dailyLimitsStore: Lazy<DailyLimitsStore>,
    val discoverAnalytics: Lazy<*>,
    val onboardingPrefs: Lazy<*>,
    val aiPhotoRepository: Lazy<*>,
    val aiVideoRepository: Lazy<*>,
    val chatInputRegistry: Lazy<ChatInputRegistry>,
    val trendCollectionRepository: Lazy<*>,
    val preloadDiscoverContent: Lazy<PreloadDiscoverContentUseCase>,
    val keyboardStateProvider: Lazy<KeyboardStateProvider>,
    val shareManager: Lazy<*>,
    val notificationManager: Lazy<*>,
    val creditsManager: Lazy<*>,
    val inputSessionBinder: Lazy<InputSessionBinder>,
    val deepLinkSourceLazy: Lazy<DeepLinkSource>,
    val carouselStore: Lazy<CarouselStore>,
    val resourceProvider: Lazy<*>,
    val appAnalyticsLazy: Lazy<AppAnalytics>,
    val cameraPermissions: Lazy<*>,
    val clipboardHelper: Lazy<*>,
    val contentSyncRepository: Lazy<ContentSyncRepository>,
    val themeModeSettings: Lazy<ThemeModeSettings>,
    val superChatAvailability: Lazy<SuperChatAvailability>,
    val purchaseLauncher: Lazy<*>,
) : ViewModel() {

    // Reading this before something assigns it throws UninitializedPropertyAccessException.
    lateinit var openSource: String
    var currentSelection: PromptSelection? = null
    var previousSelection: PromptSelection? = null
    var pendingCameraRequest: CameraRequest? = null
    var pendingBotType: ChatBotType? = null
    var pendingBotSource: String? = null

    /** The bot a banner was shown for, as the bot chat's navigator (BotChatNavigator) stores it: the pending bot. */
    var botType: ChatBotType? by this::pendingBotType

    /** The prompt the bot chat opens with, stored with the bot before its banner. */
    var selectedPromptId: String? = null

    /** The AI tutor's next step while its intro shows. */
    var botResult: unnamed.BotResult? = null
    var openingCameraVariant: OpeningCameraVariant? = null
    var pendingAiPhotoTrend: PendingAiPhotoTrend? = null
    var deepLinkHandled: Boolean = false

    // A fresh random key for each ViewModel instance. The input registry, the input-session binder
    // and analyticsSessionId all use it, so two discover screens never share an entry.
    val screenKey: String = java.util.UUID.randomUUID().toString()
    val itemStates = LinkedHashMap<String, Any>()
    // Built from the carousel store at construction. Its currentIndex picks the prompt in
    // currentPromptId, and the state flow passes it to withSelection.
    val carouselState = CarouselState(carouselStore.value)
    // Only the read-only view is kept, so nothing can change the hint afterwards: it always
    // reports input_hint_static_1.
    val inputHint: StateFlow<TextRes> = MutableStateFlow(TextRes(R.string.input_hint_static_1)).asStateFlow()

    // Shared eagerly so that value is already current when onMusicGenerationClick reads it, even
    // with no UI collector. Before the first load it is an empty list.
    val musicTasks = taskRepository.value.observeTasksPendingNotification(TaskType.MUSIC)
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    init {
        // Started eagerly so the discover content is warmed up while the screen is alive.
        preloadDiscoverContent.value.invoke()
            .map { PreloadState(it) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, PreloadState())
    }

    // There is no replay or buffer here, so a request emitted while the screen is not collecting
    // is dropped.
    val scrollToTopRequests = MutableSharedFlow<Unit>()
    val scrollToTopEvents = scrollToTopRequests.asSharedFlow()
    // Two collectors write this holder, the nine-flow merge and the prompts tab. Each one uses
    // update, so neither overwrites the other's fields with a stale copy.
    val uiState = MutableStateFlow(DiscoverUiState())
    // Null means no photo trend is selected; the state flow applies withSelection only when this
    // holds an id.
    val aiPhotoSelection = MutableStateFlow<String?>(null)

    // Built inside run so the intermediate flows stay local. It relies on uiState, carouselState
    // and aiPhotoSelection, which are all initialized above it.
    val state = run {
        // distinctUntilChanged re-observes only when the template id actually changes, and
        // flatMapLatest cancels the previous observation. The leading null lets the combine below
        // emit before any collection arrives, because combine waits for every source's first
        // value.
        val aiPhotoTrendCollectionFlow = uiState.map { it.selectedTemplate?.template?.id }
            .distinctUntilChanged()
            .flatMapLatest { trendId -> discoverInteractor().observeTrendCollection(trendId) }
            .onStart { emit(null) }

        // Tab content is reloaded when the selected tab changes or when updateState emits; the
        // update's own value is ignored. loadTabContent runs on IO, and consumers first see null
        // content until the first load finishes.
        val contentRefreshTrigger = combine(
            uiState.map { it.selectedTab }.distinctUntilChanged(),
            contentSyncRepository.value.updateState,
        ) { tab, _ -> tab }
            .map { tab -> discoverInteractor().loadTabContent(tab) }
            .flowOn(Dispatchers.IO)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

        val themeSettings = themeModeSettings.value
        // Premium status is read synchronously on every recomputation rather than observed here. A
        // change is picked up the next time uiState, the content or the theme emits, and the
        // premium flow merged into uiState triggers such an emission.
        val sections = combine(
            uiState,
            contentRefreshTrigger,
            themeSettings.isDarkThemeState,
        ) { ui, content, theme -> DiscoverContent(ui, content, theme, isPremiumUser()) }
            .map { it.toSections() }
            .flowOn(Dispatchers.Default)

        // pendingAiPhotoTrend is read as a plain field whenever the inner combine recomputes.
        // Until the first full emission, subscribers get an empty-sections placeholder.
        // WhileSubscribed with no timeout stops the upstream as soon as the last subscriber
        // leaves.
        combine(
            combine(sections, aiPhotoTrendCollectionFlow) { content, collection ->
                DiscoverScreenContent(content.withTrendCollection(collection, pendingAiPhotoTrend))
            },
            aiPhotoSelection,
        ) { screen, selectedTrendId ->
            if (selectedTrendId == null) screen else screen.withSelection(selectedTrendId, carouselState)
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), DiscoverScreenContent(DiscoverSections(emptyList())))
    }

    // receiveAsFlow hands each event to a single collector. Because onSuperChatEntry uses trySend,
    // an event is lost without error if the buffer is full.
    val superChatEvents = Channel<OpenSuperChat>(Channel.BUFFERED)
    val superChatEventFlow = superChatEvents.receiveAsFlow()
    val toastRequests = MutableSharedFlow<Int>()
    val toastEvents = toastRequests.asSharedFlow()
    // This one flow carries two kinds of value: the deep-link objects and the type-to-initQuick
    // pair from navigateToBotChat. The collector must tell them apart by type.
    val navigationRequests = MutableSharedFlow<Any>()
    val navigationEvents = navigationRequests.asSharedFlow()
    /** The screen's one-off events (DiscoverEventHandler), each handled once by the screen (PagerFlowCollector). */
    val pagerEvents = Channel<UiEvent>(Channel.BUFFERED)
    val pagerFlow = pagerEvents.receiveAsFlow()
    val isGenerating = MutableStateFlow(false)
    var inputSource = TextInputSource.Keyboard
    val proplateFlow = observeProplate.value.observe(true)
    // Inverts keyboardVisible, so true means the keyboard is not shown.
    val isKeyboardHidden = keyboardStateProvider.value.keyboardVisible.map { !it }
    var selectedSubject = "MATH"
    // This calls discoverInteractor() during construction, so the interactor is resolved here at
    // the latest.
    val selectedCategory = discoverInteractor().selectedCategory

    init {
        val categories = promptsInteractor.value.observeCategories()
        val openedData = discoverInteractor().botFeatureFlow
        // Reading the opened-features flow runs on IO, and repeated equal values are dropped
        // before pairing.
        val openedIds = openedData.flowOn(Dispatchers.IO).distinctUntilChanged()
        // The categories and opened ids are paired, and only a change in either one passes
        // through.
        val openedItemsFlow = combine(categories, openedIds) { categoryList, opened -> categoryList to opened }
            .distinctUntilChanged()
        // Position matters: merge receives the values array in this order. combine emits only
        // after all nine flows have produced a value, so one silent source holds back every merged
        // field.
        val flows = arrayOf<Flow<Any?>>(
            subscriptionStatus().isPremiumFlow.asChangesFlow(),
            discoverInteractor().observeBanners(),
            discoverInteractor().trendingState,
            remoteConfig().discoverConfig,
            promptsInteractor.value.observePrompts().map { it.isNotEmpty() },
            assistantRepository.value.getAssistantsFlow(),
            discoverInteractor().observeTools(),
            openedItemsFlow,
            themeModeSettings.value.themeModeState,
        )
        // The vararg combine hands merge the latest value from each source as an array. The
        // merging itself runs on Default.
        combine(*flows) { values -> values }
            .onEach { values -> uiState.update { it.merge(values) } }
            .flowOn(Dispatchers.Default)
            .launchIn(viewModelScope)

        // observePrompts is collected here and again inside the nine-flow merge. This combine only
        // replaces promptsTab and leaves the other uiState fields as they are.
        val prompts = promptsInteractor.value
        combine(
            promptsInteractor.value.observePrompts(),
            prompts.observeFavoritePrompts(),
            subscriptionStatus().isPremiumFlow.asChangesFlow(),
        ) { all, favorites, subscription -> PromptsTabContent(all, favorites, subscription) }
            .onEach { content -> uiState.update { it.copy(promptsTab = content) } }
            .flowOn(Dispatchers.Default)
            .launchIn(viewModelScope)

        // isVoiceInputEnabled is read once, at registration. A later remote config change does not
        // reach this config.
        chatInputRegistry.value.register(
            screenKey,
            ChatInputConfig(
                leadingAction = StartIconAction.Attach,
                trailingAction = StartIconAction.Attach,
                showLeadingIcon = true,
                showTrailingIcon = true,
                voiceInputEnabled = remoteConfig().isVoiceInputEnabled(),
                switcherSource = SwitcherSource.Discover,
            ),
        )
        // The same key is bound again in onResume.
        inputSessionBinder.value.bind(screenKey, viewModelScope)

        // The pending deep link is read once, at construction. An assistant's link goes through its
        // setup, whose step waits in the buffered eventChannel, and the other cases forward their
        // object once the screen collects navigationRequests (it keeps nothing for a later collector).
        // Any other value is ignored.
        when (val deepLink = deepLinks().state.value) {
            is Ready -> viewModelScope.launch { navigationRequests.subscriptionCount.first { it > 0 }; navigationRequests.emit(Ready) }
            is OpenCamera -> viewModelScope.launch { navigationRequests.subscriptionCount.first { it > 0 }; navigationRequests.emit(OpenCamera) }
            is OpenAiPhoto -> viewModelScope.launch { navigationRequests.subscriptionCount.first { it > 0 }; navigationRequests.emit(OpenAiPhoto) }
            is OpenAiVideo -> viewModelScope.launch { navigationRequests.subscriptionCount.first { it > 0 }; navigationRequests.emit(OpenAiVideo) }
            is AssistantChat -> viewModelScope.launch { setupDeepLinksAssistant(deepLink) }
            is OpenScanner -> viewModelScope.launch { navigationRequests.subscriptionCount.first { it > 0 }; navigationRequests.emit(OpenScanner) }
            is OpenVoiceChat -> viewModelScope.launch { navigationRequests.subscriptionCount.first { it > 0 }; navigationRequests.emit(OpenVoiceChat) }
            // The math, logo, tattoo, detector and WC26 links are singletons matched by equality.
            // The others are matched by type.
            MathSolver -> viewModelScope.launch { setupDeepLinksMath() }
            Logo -> viewModelScope.launch { openDeepLinkScreen(OpenLogoEvent) }
            Tattoo -> viewModelScope.launch { openDeepLinkScreen(OpenTattooEvent) }
            AiDetector -> viewModelScope.launch { openDeepLinkScreen(OpenAiDetectorEvent) }
            is ImageTrends -> deepLink.resultId?.let { viewModelScope.launch { openDeepLinkScreen(OpenTrendCollectionEvent(it)) } }
            Wc26Assistant -> viewModelScope.launch { setupDeepLinksWc26() }
            else -> Unit
        }
    }

    val inputText = MutableStateFlow("")
    // This is lazy so limitsCounterState, declared just below, can read it during construction. A
    // blank text such as "  " counts as no text.
    val hasInputText: Flow<Boolean> by lazy { inputText.map { it.isNotBlank() }.distinctUntilChanged() }

    // The config flag is emitted once, and the state stays HiddenLimitsCounter until all four
    // sources have emitted. The five-second WhileSubscribed keeps the upstream alive across a
    // short gap with no subscribers.
    val limitsCounterState = combine(
        flow { emit(remoteConfig().limitsCounterEnabled()) },
        userInfoProvider.value.creditsState,
        subscriptionStatus().isPremiumFlow,
        hasInputText,
    ) { enabled, userInfo, subscription, hasText -> LimitsCounter.from(enabled, userInfo, subscription, hasText) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5.seconds), HiddenLimitsCounter)

    val dailyLimits = dailyLimitsStore.value.dailyLimits.map { it.remaining }
    // navigateToMathSolver takes its own screenFrom parameter, which shadows this field inside
    // that call.
    var screenFrom = ScreenFrom.EXPLORE_DISCOVER_CARD

    // Suspends until keyboardVisible emits false. It returns at once if the first value it
    // receives is already false.
    suspend fun awaitKeyboardHide() {
        keyboardStateProvider.value.keyboardVisible.first { !it }
    }

    suspend fun awaitKeyboardShow() {
        keyboardStateProvider.value.keyboardVisible.first { it }
    }

    // This is fire-and-forget in viewModelScope, so it is cancelled if the ViewModel is cleared
    // first.
    fun completeTask(taskId: String) {
        viewModelScope.launch { taskRepository.value.markNotificationShown(taskId) }
    }

    fun analytics(): AppAnalytics = appAnalyticsLazy.value

    fun deepLinks(): DeepLinkSource = deepLinkSourceLazy.value

    fun discoverInteractor(): DiscoverInteractor = discoverInteractorLazy.value

    fun remoteConfig(): RemoteConfigRepository = remoteConfigLazy.value

    fun subscriptionStatus(): SubscriptionStatusProvider = subscriptionProviderLazy.value

    // With prompts, the carousel index selects one, and an out-of-range index returns null without
    // falling back to the template. With 3 prompts and currentIndex 5, the result is null. With no
    // prompts, the selected template's id is returned, or null if there is none.
    fun currentPromptId(): String? {
        val state = uiState
        val prompts = state.value.promptPage?.prompts ?: emptyList()
        if (prompts.isNotEmpty()) {
            val prompt = prompts.getOrNull(carouselState.currentIndex)
            if (prompt != null) {
                return prompt.id.toString()
            }
        } else {
            val template = state.value.selectedTemplate
            if (template != null) {
                return template.template.id
            }
        }
        return null
    }

    // The cast throws ClassCastException unless the injected HapticsSettings is a
    // GeniusHapticsManager.
    fun isTrackingEnabled(): Boolean = (analyticsTracker.value as GeniusHapticsManager).hapticsEnabled.value

    fun isSuperChatAvailable(): Boolean = superChatAvailability.value.isAvailable()

    fun isPremiumUser(): Boolean = subscriptionStatus().isPremium()

    // The pending fields are set in the coroutine before the emit, so a collector that reads
    // pendingBotType when the pair arrives sees the new bot. With no collector, the pair is
    // dropped but the fields stay set.
    fun navigateToBotChat(type: ChatBotType, initQuick: Boolean, from: String? = null) {
        viewModelScope.launch {
            pendingBotType = type
            pendingBotSource = from
            navigationRequests.emit(type to initQuick)
        }
    }

    // When super chat is unavailable, the tap produces no event at all.
    fun onSuperChatEntry(action: SuperChatEntryAction?) {
        if (isSuperChatAvailable()) {
            superChatEvents.trySend(OpenSuperChat(action))
        }
    }

    // The discover home has no chat of its own; its analytics and the shared holders it hands to the screen.
    val chatId: Long? = null
    // Each ViewModel instance creates its own player.
    val audioPlayer = TrackPreviewPlayer()
    // Both getters cast on every access, and they throw if the injected object has another type.
    val promptAnalytics get() = discoverAnalytics.value as PromptAnalyticsImpl
    val ocrAnalytics get() = eventLogger.value as OcrTapAnalytics

    /** Coming back, the screen's input session is bound to it again (the input bar serves the screen on show). */
    fun onResume() = inputSessionBinder.value.bind(screenKey, viewModelScope)

    /** A premium user picks the chat's model. */
    fun isChatBotTypeSelectable() = isPremiumUser()

    /** The prompt taps of one screen share its key as their session. */
    fun analyticsSessionId(): String? = screenKey

    // The title is resolved to text with the caller's context, and that text is what
    // toggleFavorite receives.
    fun onToggleFavoriteClick(context: Context, prompt: PromptItem) =
        promptsInteractor.value.toggleFavorite(UiTextResolver.resolve(prompt.title, context))

    /** The next-step rules a tool tap asks (the discover interactor), and the premium state they take. */
    val chatInteractor: DiscoverInteractor get() = discoverInteractor()
    val isLimitReached: Boolean get() = isPremiumUser()

    /** The pending deep link's store, which a handled link is reset in. */
    val deepLinkHandler: DeepLinkSource get() = deepLinks()

    /** The math solver from [screenFrom], by its next step (MathSolverNavigator). */
    suspend fun navigateToMathSolver(screenFrom: ScreenFrom) = MathSolverNavigator(this, screenFrom)()

    /** The math solver asked for while its intro shows (MathSolverNavigator). */
    var mathCameraRequest: MathCameraRequest? = null

    /** A tool tap's one-off navigation (banner, intro, camera): each reaches one collector, the screen. */
    val eventChannel = Channel<Any>(Channel.BUFFERED)

    /** A tool's navigation (NavigateToTextToImage, NavigateToVoiceChat, NavigateToWebSearch) goes out on the same channel. */
    val events: Channel<Any> get() = eventChannel

    /** Whether the last tool asked stood behind its banner (NavigateToVoiceChat). */
    var bannerState: BannerState? = null

    // The isLimitReached property's getter already compiles to isLimitReached() on the JVM.
    // JvmName renames this function so the two signatures do not clash.
    @JvmName("isLimitReachedNow")
    fun isLimitReached(): Boolean = isLimitReached

    /** A deep link's screen opens once: its event goes to the screen and the link is handled. */
    private suspend fun openDeepLinkScreen(event: UiEvent) {
        // The reset happens only after send returns. If the coroutine is cancelled while send
        // waits on a full buffer, the link stays pending.
        pagerEvents.send(event)
        (deepLinkHandler as GeniusDeepLinkRepository).resetState()
    }

    /** Music generation by the current music task: its chat when done, nothing while it runs, else a new one. */
    fun onMusicGenerationClick() {
        // Only the last task in the list counts. An empty list gives null and falls to
        // TO_CREATION, as does any status other than the three named ones.
        val target = when (musicTasks.value.lastOrNull()?.status) {
            TaskStatus.COMPLETED -> MusicGenerationNavigation.TO_CHAT
            TaskStatus.PENDING, TaskStatus.PROCESSING -> MusicGenerationNavigation.DISABLED
            else -> MusicGenerationNavigation.TO_CREATION
        }
        // Sent on the shared eventChannel, so the screen's single collector receives the target.
        viewModelScope.launch { events.send(target) }
    }

    companion object {
        /**
         * Lives in the companion, so every instance shares one set, kept in insertion order.
         * JvmField exposes it as a plain static field.
         */
        @JvmField
        val consumedKeys = LinkedHashSet<String>()

        /** Keeps the preview only on the trend collection item whose id matches [trendId]. */
        @JvmStatic
        fun attachTrendPreview(
            items: List<DiscoverFeedItem>,
            preview: TrendPreview?,
            trendId: String?,
        ): ArrayList<DiscoverFeedItem> {
            // Presized to the input, since the output has exactly one element per item.
            val result = ArrayList<DiscoverFeedItem>(items.size)
            for (item in items) {
                var mapped = item
                // Items that are not trend collections pass through unchanged. Every trend item is
                // rebuilt, which clears any preview it held. With trend items "x" and "y", a
                // preview p and trendId "y", "x" ends with no preview and "y" gets p. A null
                // preview clears all of them.
                if (item is TrendCollectionItem) {
                    val id = item.id
                    var itemPreview: TrendPreview? = null
                    if (preview != null && trendId == id) {
                        itemPreview = preview
                    }
                    mapped = TrendCollectionItem(id, itemPreview, item.isPremium)
                }
                result.add(mapped)
            }
            return result
        }
    }
}
