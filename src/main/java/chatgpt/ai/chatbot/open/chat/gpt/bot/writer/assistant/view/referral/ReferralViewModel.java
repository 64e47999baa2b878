/*
 * Holds the state and one-shot outputs of a referral screen. uiState is built from this ViewModel
 * by referralUiState. The events and rewards streams are exposed read-only over private mutable
 * shared flows. The collaborators are assigned first because both referralUiState and launchStart
 * receive this while the constructor is still running.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.referral;

import androidx.lifecycle.ViewModel;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.GeniusHapticsManager;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.GeniusReferralsInteractor;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;

import unnamed.NetworkChecker;
import unnamed.PreferenceHelper;
import unnamed.ReferralLinkProvider;

public final class ReferralViewModel extends ViewModel {

    public final GeniusHapticsManager connectivity;

    /**
     * With no replay and no buffer, a value reaches only collectors subscribed at emit time, and
     * emit suspends until they receive it.
     */
    public final MutableSharedFlow<Event> mutableEvents;

    public final SharedFlow<Event> events;

    public final MutableSharedFlow<Boolean> mutableRewards;

    public final SharedFlow<Boolean> rewards;

    public final GeniusReferralsInteractor interactor;

    public final PreferenceHelper settings;

    public final ReferralLinkProvider analytics;

    public final StateFlow<ParamsModel> uiState;

    public ReferralViewModel(GeniusReferralsInteractor interactor, PreferenceHelper preferenceHelper, ReferralLinkProvider referralLinkProvider, NetworkChecker playServicesCheck, GeniusHapticsManager analyticsTracker) {
        this.interactor = interactor;
        this.settings = preferenceHelper;
        this.analytics = referralLinkProvider;
        this.connectivity = analyticsTracker;
        this.uiState = ReferralViewModelActionsKt.referralUiState(this);
        this.mutableEvents = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        // The same object is exposed as a plain SharedFlow, so emitting stays inside the
        // ViewModel.
        this.events = this.mutableEvents;
        // Same configuration as the events flow: no replay, no buffer, and emits suspend.
        this.mutableRewards = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.rewards = this.mutableRewards;
        // Availability is checked once, at construction. When available, the config is loaded;
        // otherwise the screen is told it is offline, and it is never rechecked.
        ReferralViewModelActionsKt.launchStart(this, playServicesCheck.hasNetwork());
    }
}
