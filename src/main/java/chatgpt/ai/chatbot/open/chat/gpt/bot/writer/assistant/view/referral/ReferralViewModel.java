package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.referral;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ReferralRepository;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.GeniusReferralsInteractor;

import kotlinx.coroutines.flow.d;
import kotlinx.coroutines.flow.h;

import unnamed.AnalyticsTracker5;
import unnamed.ApiKeyProvider;
import unnamed.ChatFragmentUtils;
import unnamed.IndexedFlowDispatcher;
import unnamed.Logger3;
import unnamed.ParamsModel;
import unnamed.PlayServicesCheck;
import unnamed.PreferenceHelper;
import unnamed.ReadOnlyStateFlow;
import unnamed.ReferralLinkProvider;
import unnamed.SharedEventFlow;
import unnamed.SharingStartPolicy;
import unnamed.UiHelpers;

/**
 * Exposes referral state plus two event streams, events and rewards.
 */
public final class ReferralViewModel extends ViewModel {

    public final AnalyticsTracker5 connectivity;

    public final Logger3 dispatcher;

    public final h mutableEvents;

    public final SharedEventFlow events;

    public final h mutableRewards;

    public final SharedEventFlow rewards;

    public final GeniusReferralsInteractor interactor;

    public final PreferenceHelper settings;

    public final ReferralLinkProvider analytics;

    public final ReadOnlyStateFlow uiState;

    /**
     * playServicesCheck must also be a PlayServicesCheck, or the cast below throws.
     */
    public ReferralViewModel(GeniusReferralsInteractor interactor, PreferenceHelper preferenceHelper, ReferralLinkProvider referralLinkProvider, ApiKeyProvider playServicesCheck, AnalyticsTracker5 analyticsTracker, Logger3 logger3) {
        this.interactor = interactor;
        this.settings = preferenceHelper;
        this.analytics = referralLinkProvider;
        this.connectivity = analyticsTracker;
        this.dispatcher = logger3;
        // uiState starts as ParamsModel(0, 0, 0, "") until the repository emits. It is shared in
        // viewModelScope, so it ends with the ViewModel.
        uiState = d.p(new IndexedFlowDispatcher(((ReferralRepository) interactor.repository).referralState, 8), ViewModelKt.getViewModelScope(this), SharingStartPolicy.DEFAULT_POLICY, new ParamsModel(0, 0, 0, ""));
        // mutableEvents and mutableRewards are the writable sides. Observers collect the wrapping
        // events and rewards flows.
        this.mutableEvents = UiHelpers.createSharedFlow(0, 0, null, 7);
        this.events = new SharedEventFlow(this.mutableEvents);
        this.mutableRewards = UiHelpers.createSharedFlow(0, 0, null, 7);
        this.rewards = new SharedEventFlow(this.mutableRewards);
        // Availability is checked once, at construction. When available, two coroutines start;
        // otherwise only the third runs, and it is never rechecked.
        if (((PlayServicesCheck) playServicesCheck).isAvailable()) {
            ChatFragmentUtils.launch(ViewModelKt.getViewModelScope(this), null, null, new ReferralViewModel$1(this, null), 3);
            ChatFragmentUtils.launch(ViewModelKt.getViewModelScope(this), null, null, new ReferralViewModel$2(this, null), 3);
            return;
        }
        ChatFragmentUtils.launch(ViewModelKt.getViewModelScope(this), null, null, new ReferralViewModel$3(this, null), 3);
    }
}
