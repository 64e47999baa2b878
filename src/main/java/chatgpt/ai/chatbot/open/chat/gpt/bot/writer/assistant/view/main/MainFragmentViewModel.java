package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.MainScreenOpenedEvent$Screen;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.MainScreenOpenedEvent$Source;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.DeepLinkRepository;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.FirstLaunchRepository;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseRemoteConfigSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.ReviewManager;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.ContentDataInteractor;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.MainScreenUseCase;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.onboarding.system.preloader.AsyncViewPreloader;

import java.util.Map;

import kotlinx.coroutines.flow.k;

import unnamed.AdCache;
import unnamed.AmplitudeAnalytics;
import unnamed.AnalyticsEvent;
import unnamed.AnalyticsTracker5;
import unnamed.ApiClient;
import unnamed.AppConfig;
import unnamed.AppCoroutineDispatcher;
import unnamed.AppDispatchers;
import unnamed.AssistantCategoryDeepLink;
import unnamed.AssistantDeepLink;
import unnamed.AssistantRepository;
import unnamed.AssistantStateFlow;
import unnamed.ChannelAsFlow;
import unnamed.ChannelFactory;
import unnamed.ChatDeepLink;
import unnamed.ChatFragmentUtils;
import unnamed.ChatHistoryDeepLink;
import unnamed.ChatStateViewModel;
import unnamed.CollectionDeepLink;
import unnamed.ConnectivityMonitor;
import unnamed.CoroutineScopeHolder2;
import unnamed.CoroutineStart2;
import unnamed.DeepLink;
import unnamed.DiscoverDeepLink;
import unnamed.EventSink;
import unnamed.FeatureDeepLink;
import unnamed.FlowStateMachine;
import unnamed.FlowSwitch;
import unnamed.FlowSwitchCollector;
import unnamed.FolderDeepLink;
import unnamed.HistoryDeepLink;
import unnamed.ImageAnalyticsEvent;
import unnamed.ImageDeepLink;
import unnamed.MainAnalyticsLogger;
import unnamed.MainAnalyticsLoggerImpl;
import unnamed.MainFragmentTabSwitchMap;
import unnamed.MainSourceArgs;
import unnamed.MainTabHistory;
import unnamed.MainTabNone;
import unnamed.MemoryRepository;
import unnamed.NegativeFeedbackRepository;
import unnamed.NetworkMonitor2;
import unnamed.NewChatDeepLink;
import unnamed.OnStartFlow;
import unnamed.OpenTab;
import unnamed.PermissionSource;
import unnamed.PermissionSourceImpl;
import unnamed.PromptCategoryDeepLink;
import unnamed.PromptDeepLink;
import unnamed.PromptMapper;
import unnamed.ReadOnlyStateFlow;
import unnamed.SharedChatDeepLink;
import unnamed.StateFlowFactory;
import unnamed.SubscriptionChecker;
import unnamed.ToolDeepLink;

/**
 * Main screen state. The constructor wires the flows and starts all background work in the view
 * model scope.
 */
public final class MainFragmentViewModel extends ViewModel {

    public float lastScrollOffset;
    public final MainAnalyticsLogger analyticsLogger;
    public final AppConfig config;
    public final ReviewManager reviewManager;
    public final AssistantRepository assistantRepository;
    public final NegativeFeedbackRepository negativeFeedbackRepository;
    public final MainScreenUseCase useCase;
    public final AdCache adCache;
    public final FirebaseRemoteConfigSource remoteConfigSource;
    public final AnalyticsTracker5 analyticsTracker;
    public final ConnectivityMonitor connectivityMonitor;
    public final NetworkMonitor2 networkMonitor;
    public final PermissionSource permissionSource;
    public final MemoryRepository memoryRepository;
    public final SubscriptionChecker subscriptionChecker;
    public final ReadOnlyStateFlow upscaleChecked;
    public final k navigationEnabled;
    public final k pendingNavigation;
    public final kotlinx.coroutines.flow.g navigationAction;
    public final FlowStateMachine rateAnswerVisible;
    public final kotlinx.coroutines.channels.a eventsChannel;
    public final ChannelAsFlow events;
    public final k mutablePopupState;
    public final FlowSwitch popupState;
    public final FlowSwitchCollector reviewEvents;

    public MainFragmentViewModel(MainAnalyticsLogger analyticsLogger, AppConfig config, MainSourceArgs sourceArgs, EventSink eventSink, ReviewManager reviewManager,
            AsyncViewPreloader viewPreloader, AssistantRepository assistantRepository, NegativeFeedbackRepository negativeFeedbackRepository,
            MainScreenUseCase useCase, DeepLinkRepository deepLinkRepository, AdCache adCache,
            FirebaseRemoteConfigSource remoteConfigSource, AnalyticsTracker5 analyticsTracker, ConnectivityMonitor connectivityMonitor, NetworkMonitor2 networkMonitor, PromptMapper promptMapper,
            PermissionSource permissionSource, MemoryRepository memoryRepository, SubscriptionChecker subscriptionChecker) {
        this.analyticsLogger = analyticsLogger;
        this.config = config;
        this.reviewManager = reviewManager;
        this.assistantRepository = assistantRepository;
        this.negativeFeedbackRepository = negativeFeedbackRepository;
        this.useCase = useCase;
        this.adCache = adCache;
        this.remoteConfigSource = remoteConfigSource;
        this.analyticsTracker = analyticsTracker;
        this.connectivityMonitor = connectivityMonitor;
        this.networkMonitor = networkMonitor;
        this.permissionSource = permissionSource;
        this.memoryRepository = memoryRepository;
        this.subscriptionChecker = subscriptionChecker;
        // The cast requires networkMonitor to be a FirstLaunchRepository, or a ClassCastException
        // is thrown.
        k upscaleCheckedState = ((FirstLaunchRepository) networkMonitor).upscaleCheckedState;
        this.upscaleChecked = new ReadOnlyStateFlow(upscaleCheckedState);
        // Navigation starts disabled with nothing pending. navigationAction combines both values,
        // so a tab requested early is held in pendingNavigation, and its outcome depends on the
        // combine block.
        this.navigationEnabled = StateFlowFactory.create(Boolean.FALSE);
        this.pendingNavigation = StateFlowFactory.create(null);
        MainFragmentViewModel$navigationAction$1 combineBlock = new MainFragmentViewModel$navigationAction$1(3, null);
        this.navigationAction = new kotlinx.coroutines.flow.g(this.navigationEnabled, this.pendingNavigation, combineBlock);
        ReadOnlyStateFlow reviewVisible = reviewManager.rateAnswerVisible;
        this.rateAnswerVisible = new FlowStateMachine(5, reviewVisible, this);
        this.eventsChannel = ChannelFactory.create(-2, null, null, 6);
        this.events = new ChannelAsFlow(this.eventsChannel);
        this.mutablePopupState = StateFlowFactory.create(null);
        ReadOnlyStateFlow popupFlow = new ReadOnlyStateFlow(this.mutablePopupState);
        this.popupState = new FlowSwitch(popupFlow, 20);
        this.reviewEvents = reviewManager.reviewEvents;
        CoroutineScopeHolder2 scope = ViewModelKt.getViewModelScope(this);
        AppCoroutineDispatcher defaultDispatcher = AppDispatchers.defaultDispatcher;
        // Launched before the deep link handling below. pendingNavigation keeps its latest value,
        // so a tab set during construction is still visible to later collectors, but a second
        // write would replace the first.
        ChatFragmentUtils.launch(scope, CoroutineStart2.context, null, new MainFragmentViewModel$setupNavigation$1(this, null), 2);
        // Subscription status is read once here. Subscribers never get the chat-state listener,
        // even if the subscription ends later.
        if (!subscriptionChecker.isActive()) {
            AssistantStateFlow chatState = ((ChatStateViewModel) assistantRepository).chatState;
            MainFragmentViewModel$setupNavigation$2 navigationBlock = new MainFragmentViewModel$setupNavigation$2(this, null);
            kotlinx.coroutines.flow.d.m(new OnStartFlow(chatState, navigationBlock, 2), ViewModelKt.getViewModelScope(this));
        }
        ChatFragmentUtils.launch(ViewModelKt.getViewModelScope(this), null, null, new MainFragmentViewModel$trackInit$1(this, null), 3);
        ((ContentDataInteractor) promptMapper).startLoadingContent();
        viewPreloader.reset();
        ChatFragmentUtils.launch(ViewModelKt.getViewModelScope(this), null, null, new MainFragmentViewModel$collectRepeatAnswerReview$1(this, null), 3);
        // The pending deep link decides which tab is opened first.
        DeepLink deepLink = (DeepLink) ((k) deepLinkRepository.stateView.flow).getValue();
        // A null or unlisted deep link type opens no tab and leaves pendingNavigation null.
        if (deepLink instanceof DiscoverDeepLink) {
            openTab(MainFragmentTab.DISCOVER);
        } else if (deepLink instanceof PromptDeepLink) {
            openTab(MainFragmentTab.DISCOVER);
        } else if (deepLink instanceof PromptCategoryDeepLink) {
            openTab(MainFragmentTab.DISCOVER);
        } else if (deepLink instanceof AssistantDeepLink) {
            openTab(MainFragmentTab.DISCOVER);
        } else if (deepLink instanceof AssistantCategoryDeepLink) {
            openTab(MainFragmentTab.DISCOVER);
        } else if (deepLink instanceof ToolDeepLink) {
            openTab(MainFragmentTab.DISCOVER);
        } else if (deepLink instanceof ImageDeepLink) {
            openTab(MainFragmentTab.DISCOVER);
        } else if (deepLink instanceof FeatureDeepLink) {
            openTab(MainFragmentTab.DISCOVER);
        } else if (deepLink instanceof CollectionDeepLink) {
            openTab(MainFragmentTab.DISCOVER);
        } else if (deepLink instanceof HistoryDeepLink) {
            openTab(MainFragmentTab.HISTORY);
        } else if (deepLink instanceof ChatHistoryDeepLink) {
            openTab(MainFragmentTab.HISTORY);
        } else if (deepLink instanceof FolderDeepLink) {
            openTab(MainFragmentTab.HISTORY);
        } else if (deepLink instanceof SharedChatDeepLink) {
            openTab(MainFragmentTab.HISTORY);
        } else if (deepLink instanceof ChatDeepLink) {
            openTab(MainFragmentTab.CHAT);
        } else if (deepLink instanceof NewChatDeepLink) {
            openTab(MainFragmentTab.CHAT);
        }
        ReadOnlyStateFlow permissionRequests = ((PermissionSourceImpl) permissionSource).permissionRequests;
        MainFragmentViewModel$listenPermissionRequests$1 permissionBlock = new MainFragmentViewModel$listenPermissionRequests$1(this,
                null);
        // Permission requests are collected for the whole life of the view model, not only while
        // the fragment is visible.
        kotlinx.coroutines.flow.d.m(new OnStartFlow(permissionRequests, permissionBlock, 2), ViewModelKt.getViewModelScope(this));
        ChatFragmentUtils.launch(ViewModelKt.getViewModelScope(this), null, null, new MainFragmentViewModel$checkWhatsNewEvents$1(this, null), 3);
    }

    /**
     * Example: with an active subscription, CHAT becomes MainTabNone and HISTORY becomes
     * MainTabHistory. DISCOVER, and every tab without a subscription, becomes OpenTab.
     */
    public final void openTab(MainFragmentTab mainFragmentTab) {
        SubscriptionChecker subscriptionChecker = this.subscriptionChecker;
        // With an active subscription the chat and history tabs get their own navigation actions.
        Object action = subscriptionChecker.isActive() && mainFragmentTab == MainFragmentTab.CHAT ? MainTabNone.INSTANCE
                : subscriptionChecker.isActive() && mainFragmentTab == MainFragmentTab.HISTORY ? MainTabHistory.INSTANCE : new OpenTab(mainFragmentTab);
        k pendingNavigation = this.pendingNavigation;
        pendingNavigation.k(null, action);
    }

    /**
     * fromTab may be null, meaning a fresh launch. toTab must not be null, since calling ordinal()
     * on it throws NullPointerException.
     */
    public final void trackMainScreenOpened(MainFragmentTab fromTab, MainFragmentTab toTab) {
        MainAnalyticsLoggerImpl logger = (MainAnalyticsLoggerImpl) this.analyticsLogger;
        ApiClient tracker = logger.tracker;
        int i;
        // Example: a null fromTab gives i = -1, which matches none of 1 to 4, so the source is
        // Launch.
        if (fromTab == null) {
            i = -1;
        } else {
            i = MainFragmentTabSwitchMap.$SwitchMap$chatgpt$ai$chatbot$open$chat$gpt$bot$writer$assistant$view$main$MainFragmentTab[fromTab.ordinal()];
        }
        // Switch-map values 1, 2, 3 and 4 give Discovery, Chat, Prompts and History. Any other
        // value gives Launch.
        MainScreenOpenedEvent$Source source = i != 1
                ? i != 2
                ? i != 3 ? i != 4 ? MainScreenOpenedEvent$Source.Launch : MainScreenOpenedEvent$Source.History
                : MainScreenOpenedEvent$Source.Prompts : MainScreenOpenedEvent$Source.Chat
                : MainScreenOpenedEvent$Source.Discovery;
        MainScreenOpenedEvent$Screen screen;
        // Only switch-map value 2 reports the Chat screen. Every other target, history included,
        // is reported as Discover.
        switch (MainFragmentTabSwitchMap.$SwitchMap$chatgpt$ai$chatbot$open$chat$gpt$bot$writer$assistant$view$main$MainFragmentTab[toTab.ordinal()]) {
            case 2:
                screen = MainScreenOpenedEvent$Screen.Chat;
                break;
            default:
                screen = MainScreenOpenedEvent$Screen.Discover;
                break;
        }
        AnalyticsEvent event = new ImageAnalyticsEvent("main_screen_opened", true);
        String sourceValue = source.value;
        Map params = event.params;
        params.put("source", sourceValue);
        params.put("screen", screen.value);
        ((AmplitudeAnalytics) tracker).trackIfConsented(event);
    }
}
