/*
 * Drives the main screen's tabs, its first tab from a deep link, popups, one-off events and
 * main-screen analytics. Tab switches go into pendingNavigation through openTab and reach the
 * screen through navigationAction only once navigationEnabled turns true, which a coroutine
 * launched in the constructor does. The constructor also starts content loading, the repeat-answer
 * review collector and the permission request listener, then picks a first tab from the pending
 * deep link. The other methods pass dialog results, grace-period messages and analytics to the
 * review manager, billing service and analytics client.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.MainScreenOpenedEvent$Screen;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.MainScreenOpenedEvent$Source;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.DeepLinkRepository;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.GeniusGoogleBillingService;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusFirstLaunchRepository;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.MemoryRepository;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseRemoteConfigSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.GeniusReviewManager;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.review.RateAnswerResult;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.ShowRepeatAnswerReviewUseCase;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.ContentDataInteractor;

import java.util.Map;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import unnamed.AiDetector;
import unnamed.AnalyticsClient;
import unnamed.BaseAnalyticsEvent;
import unnamed.HapticsSettings;
import unnamed.ApiClient;
import unnamed.AssistantsDestination;
import unnamed.ChatPrompt;
import unnamed.ChatStateViewModel;
import unnamed.DeepLinkDestination;
import unnamed.DeepSearch;
import unnamed.History;
import unnamed.ImageResult;
import unnamed.ImageTrends;
import unnamed.Logo;
import unnamed.MainFragmentTabSwitchMap;
import unnamed.MainTabHistory;
import unnamed.MainTabNone;
import unnamed.MathSolver;
import unnamed.MyChat;
import unnamed.NavDestinationChange;
import unnamed.SharedChatId;
import unnamed.OpenTab;
import unnamed.PermissionSource;
import unnamed.PromptMapper;
import unnamed.PromptsCategory;
import unnamed.ShareIntentDeepLink;
import unnamed.Tattoo;
import unnamed.Wc26Assistant;

public final class MainFragmentViewModel extends ViewModel {

    public float lastScrollOffset;
    public final AnalyticsClient analyticsLogger;
    public final ChatStateViewModel assistantRepository;
    public final FirebaseRemoteConfigSource remoteConfigSource;
    public final HapticsSettings analyticsTracker;
    public final GeniusFirstLaunchRepository networkMonitor;
    public final MemoryRepository memoryRepository;
    public final ApiClient subscriptionChecker;
    public final GeniusGoogleBillingService billingService;
    /**
     * Read-only view of the upscale-checked state owned by networkMonitor.
     */
    public final StateFlow upscaleChecked;
    public final MutableStateFlow navigationEnabled;
    /**
     * A StateFlow keeps only its latest value, so a newer tab request replaces one a collector has
     * not seen yet.
     */
    public final MutableStateFlow pendingNavigation;
    public final Flow navigationAction;
    public final Channel eventsChannel;
    public final Flow events;
    public final MutableStateFlow mutablePopupState;
    public final StateFlow popupState;
    public final GeniusReviewManager reviewManager;
    public final ShowRepeatAnswerReviewUseCase useCase;
    /** The tab bar's items: the tabs MainFragment.navigateToTab opens (guest_graph has no screen). */
    public final StateFlow tabItems = StateFlowKt.MutableStateFlow(new NavDestinationChange(java.util.List.of(MainFragmentTab.DISCOVER, MainFragmentTab.CHAT, MainFragmentTab.HISTORY)));
    public final PermissionSource permissionSource;

    public MainFragmentViewModel(AnalyticsClient analyticsLogger,
            ChatStateViewModel assistantRepository,
            DeepLinkRepository deepLinkRepository,
            FirebaseRemoteConfigSource remoteConfigSource, HapticsSettings analyticsTracker, GeniusFirstLaunchRepository networkMonitor, PromptMapper promptMapper,
            MemoryRepository memoryRepository, ApiClient subscriptionChecker, GeniusGoogleBillingService billingService,
            GeniusReviewManager reviewManager, ShowRepeatAnswerReviewUseCase useCase, PermissionSource permissionSource) {
        this.permissionSource = permissionSource;
        this.reviewManager = reviewManager;
        this.useCase = useCase;
        this.analyticsLogger = analyticsLogger;
        this.assistantRepository = assistantRepository;
        this.remoteConfigSource = remoteConfigSource;
        this.analyticsTracker = analyticsTracker;
        this.networkMonitor = networkMonitor;
        this.memoryRepository = memoryRepository;
        this.subscriptionChecker = subscriptionChecker;
        this.billingService = billingService;
        MutableStateFlow upscaleCheckedState = networkMonitor.getUpscaleCheckedState();
        this.upscaleChecked = FlowKt.asStateFlow(upscaleCheckedState);
        // Navigation starts disabled with nothing pending. navigationAction combines both values,
        // so a tab requested early is held in pendingNavigation until navigation is enabled.
        this.navigationEnabled = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.pendingNavigation = StateFlowKt.MutableStateFlow(null);
        // Example: with navigationEnabled false and pendingNavigation holding OpenTab(DISCOVER),
        // the flow emits null; once enabled turns true it emits OpenTab(DISCOVER).
        this.navigationAction = FlowKt.combine(this.navigationEnabled, this.pendingNavigation, (enabled, pending, continuation) -> (Boolean) enabled ? pending : null);
        // Capacity -2 is the library's BUFFERED constant, the default buffer size; senders suspend
        // once it is full, and receiveAsFlow below hands each event to a single collector.
        this.eventsChannel = ChannelKt.Channel(-2, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
        this.events = FlowKt.receiveAsFlow(this.eventsChannel);
        this.mutablePopupState = StateFlowKt.MutableStateFlow(null);
        this.popupState = FlowKt.asStateFlow(this.mutablePopupState);
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        // Once this coroutine runs, navigationAction starts passing on the pending tab, including
        // one set by the deep-link branch below.
        BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, continuation) -> { this.navigationEnabled.setValue(Boolean.TRUE); return Unit.INSTANCE; });
        ((ContentDataInteractor) promptMapper).startLoadingContent();
        // Each of these two collectors runs in its own coroutine in the view model scope and stops
        // when the view model is cleared.
        BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, continuation) -> CollectRepeatAnswerReviewKt.collectRepeatAnswerReview(this, continuation));
        BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, continuation) -> ListenPermissionRequestsKt.listenPermissionRequests(this, continuation));
        // The pending deep link decides which tab is opened first.
        DeepLinkDestination deepLink = deepLinkRepository.getState().getValue();
        // AssistantsDestination, PromptsCategory, Wc26Assistant, DeepSearch, ImageTrends, Logo,
        // Tattoo, AiDetector, MathSolver and ImageResult open Discover. History, MyChat and
        // SharedChatId open History. ShareIntentDeepLink and ChatPrompt open Chat. Any other
        // value, including null, calls no openTab, and pendingNavigation stays null. Every branch
        // goes through openTab, so premium status can still change the stored action.
        if (deepLink instanceof AssistantsDestination) {
            openTab(MainFragmentTab.DISCOVER);
        } else if (deepLink instanceof PromptsCategory) {
            openTab(MainFragmentTab.DISCOVER);
        } else if (deepLink instanceof Wc26Assistant) {
            openTab(MainFragmentTab.DISCOVER);
        } else if (deepLink instanceof DeepSearch) {
            openTab(MainFragmentTab.DISCOVER);
        } else if (deepLink instanceof ImageTrends) {
            openTab(MainFragmentTab.DISCOVER);
        } else if (deepLink instanceof Logo || deepLink instanceof Tattoo || deepLink instanceof AiDetector || deepLink instanceof MathSolver) {
            openTab(MainFragmentTab.DISCOVER);
        } else if (deepLink instanceof ImageResult) {
            openTab(MainFragmentTab.DISCOVER);
        } else if (deepLink instanceof History) {
            openTab(MainFragmentTab.HISTORY);
        } else if (deepLink instanceof MyChat) {
            openTab(MainFragmentTab.HISTORY);
        } else if (deepLink instanceof SharedChatId) {
            openTab(MainFragmentTab.HISTORY);
        } else if (deepLink instanceof ShareIntentDeepLink) {
            openTab(MainFragmentTab.CHAT);
        } else if (deepLink instanceof ChatPrompt) {
            openTab(MainFragmentTab.CHAT);
        }
    }

    /** The repeat-feedback dialog's answer (Repeat, Cancelled or Ignored) is stored as the rating's result. */
    public final void onRepeatFeedbackCallback(RateAnswerResult result) {
        // Returns at once; the result is stored later, in a coroutine in the view model scope.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, continuation) -> reviewManager.setRateAnswerResult(result, continuation));
    }

    /** The grace-period message of the store, shown over [activity] while a payment is on hold. */
    public final void showInAppMessageAboutGracePeriod(FragmentActivity activity) {
        // Runs on the main dispatcher, and the coroutine holds a reference to activity until it
        // finishes.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, (s, continuation) -> billingService.showInAppMessageAboutGracePeriod(activity, continuation));
    }

    public final void openTab(MainFragmentTab mainFragmentTab) {
        ApiClient subscriptionChecker = this.subscriptionChecker;
        // With an active subscription the chat and history tabs get their own navigation actions.
        Object action = subscriptionChecker.isPremium() && mainFragmentTab == MainFragmentTab.CHAT ? MainTabNone.INSTANCE
                : subscriptionChecker.isPremium() && mainFragmentTab == MainFragmentTab.HISTORY ? MainTabHistory.INSTANCE : new OpenTab(mainFragmentTab);
        MutableStateFlow pendingNavigation = this.pendingNavigation;
        // Setting the same singleton action twice in a row emits nothing new, because a StateFlow
        // skips a value equal to its current one.
        pendingNavigation.setValue(action);
    }

    /**
     * Sends main_screen_opened, with the source taken from the tab the user came from and the
     * screen from the tab being opened. toTab must not be null, because its ordinal is read
     * directly; a null fromTab is allowed and reports Launch.
     */
    public final void trackMainScreenOpened(MainFragmentTab fromTab, MainFragmentTab toTab) {
        AnalyticsClient tracker = this.analyticsLogger;
        int i;
        if (fromTab == null) {
            i = -1;
        } else {
            // The switch map turns the tab's ordinal into a case number, and that number, not the
            // ordinal, decides the source below.
            i = MainFragmentTabSwitchMap.$SwitchMap$chatgpt$ai$chatbot$open$chat$gpt$bot$writer$assistant$view$main$MainFragmentTab[fromTab.ordinal()];
        }
        // Case 1 gives Discovery, 2 Chat, 3 Prompts, 4 History, and -1 or any other number Launch;
        // for example, a null fromTab gives -1 and so Launch.
        MainScreenOpenedEvent$Source source = i != 1
                ? i != 2
                ? i != 3 ? i != 4 ? MainScreenOpenedEvent$Source.Launch : MainScreenOpenedEvent$Source.History
                : MainScreenOpenedEvent$Source.Prompts : MainScreenOpenedEvent$Source.Chat
                : MainScreenOpenedEvent$Source.Discovery;
        MainScreenOpenedEvent$Screen screen;
        // Only case 2 reports the Chat screen; every other case reports Discover.
        switch (MainFragmentTabSwitchMap.$SwitchMap$chatgpt$ai$chatbot$open$chat$gpt$bot$writer$assistant$view$main$MainFragmentTab[toTab.ordinal()]) {
            case 2:
                screen = MainScreenOpenedEvent$Screen.Chat;
                break;
            default:
                screen = MainScreenOpenedEvent$Screen.Discover;
                break;
        }
        BaseAnalyticsEvent event = new BaseAnalyticsEvent("main_screen_opened", true);
        String sourceValue = source.value;
        Map params = event.params;
        params.put("source", sourceValue);
        params.put("screen", screen.value);
        tracker.trackIfConsented(event);
    }
}
