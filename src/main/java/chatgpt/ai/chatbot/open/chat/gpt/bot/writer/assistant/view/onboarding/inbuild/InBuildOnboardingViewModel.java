/*
 * Holds state for a web-based onboarding screen. It keeps a screen state that starts at INITIAL,
 * ready and visible flags that both start false, and a stream of one-off events. Each writable
 * flow is paired with a read view for observers. The constructor ends by giving the visible and
 * ready flags, with a block bound to this view model, to a flow object, which is then handed the
 * view model scope.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.onboarding.inbuild;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.splash.SplashVisibilityManager;

import kotlinx.coroutines.flow.d;
import kotlinx.coroutines.flow.g;
import kotlinx.coroutines.flow.h;
import kotlinx.coroutines.flow.k;

import unnamed.AnalyticsLogger;
import unnamed.EventCollector;
import unnamed.InBuildScreenState;
import unnamed.OnboardingConfigProvider;
import unnamed.OnboardingPreferences;
import unnamed.PurchaseManager;
import unnamed.SharedFlowFactory;
import unnamed.SharedFlowView;
import unnamed.StateFlowFactory;
import unnamed.StateFlowView;
import unnamed.WebPageLoader;

public final class InBuildOnboardingViewModel extends ViewModel {

    public final String source;

    public final OnboardingConfigProvider configProvider;

    public final WebPageLoader webPageLoader;

    public final PurchaseManager purchaseManager;

    public final AnalyticsLogger analyticsLogger;

    public final OnboardingPreferences preferences;

    public final SplashVisibilityManager splashVisibilityManager;

    public final EventCollector eventCollector;

    /**
     * Writable screen state; state wraps this same instance for observers, so every update goes
     * through this field.
     */
    public final k stateFlow;

    public final StateFlowView state;

    public final k isReadyFlow;

    public final k isVisibleFlow;

    /**
     * Writable event stream; events is the read view of the same instance.
     */
    public final h eventFlow;

    public final SharedFlowView events;

    public InBuildOnboardingViewModel(String str, OnboardingConfigProvider configProvider, WebPageLoader webPageLoader, PurchaseManager purchaseManager, AnalyticsLogger analyticsLogger, OnboardingPreferences preferences, SplashVisibilityManager splashVisibilityManager) {
        super();
        this.source = str;
        this.configProvider = configProvider;
        this.webPageLoader = webPageLoader;
        this.purchaseManager = purchaseManager;
        this.analyticsLogger = analyticsLogger;
        this.preferences = preferences;
        this.splashVisibilityManager = splashVisibilityManager;
        // Created fresh for each view model, so collected events are not shared between screens.
        this.eventCollector = new EventCollector();
        k screenStateFlow = StateFlowFactory.mutableStateFlow(InBuildScreenState.INITIAL);
        this.stateFlow = screenStateFlow;
        this.state = new StateFlowView(screenStateFlow);
        // One FALSE value seeds both flags, so the screen starts neither ready nor visible.
        Boolean bool = Boolean.FALSE;
        k readyFlow = StateFlowFactory.mutableStateFlow(bool);
        this.isReadyFlow = readyFlow;
        k visibleFlow = StateFlowFactory.mutableStateFlow(bool);
        this.isVisibleFlow = visibleFlow;
        h mutableStateFlow = SharedFlowFactory.mutableSharedFlow(0, 0, null, 7);
        this.eventFlow = mutableStateFlow;
        this.events = new SharedFlowView(mutableStateFlow);
        // Built after all state and event fields are assigned, since the block receives this view
        // model and may use them.
        InBuildOnboardingViewModel$1 block = new InBuildOnboardingViewModel$1(this, null);
        // Visible is passed first and ready second; the block is bound to this order.
        g gVar = new g(visibleFlow, readyFlow, block);
        d.m(gVar, ViewModelKt.getViewModelScope(this));
    }
}
