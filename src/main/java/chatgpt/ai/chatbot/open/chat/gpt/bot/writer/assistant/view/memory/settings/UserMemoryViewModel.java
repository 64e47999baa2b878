package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.memory.settings;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.GeniusPremiumManager;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.MemoryInteractor;

import kotlinx.coroutines.flow.d;
import kotlinx.coroutines.flow.g;
import kotlinx.coroutines.flow.j;

import unnamed.AnalyticsTracker6;
import unnamed.ApiClient;
import unnamed.ChannelAsFlow;
import unnamed.ChannelFactory;
import unnamed.ReadOnlyStateFlow;
import unnamed.UserMemoryState;

/**
 * Holds the settings state, built from the memory-active and premium flows, plus an action channel
 * exposed as the actions flow.
 */
public final class UserMemoryViewModel extends ViewModel {

    public final MemoryInteractor memoryInteractor;

    public final AnalyticsTracker6 analyticsTracker;

    public final ReadOnlyStateFlow state;

    public final kotlinx.coroutines.channels.a actionChannel;

    public final ChannelAsFlow actions;

    public boolean initialized;

    public UserMemoryViewModel(MemoryInteractor memoryInteractor, ApiClient apiClient, AnalyticsTracker6 analyticsTracker6) {
        // All three dependencies are null-checked before any field is set.
        memoryInteractor.getClass();
        apiClient.getClass();
        analyticsTracker6.getClass();
        this.memoryInteractor = memoryInteractor;
        this.analyticsTracker = analyticsTracker6;
        g memoryActiveFlow = memoryInteractor.isMemoryActiveFlow();
        // The constructor throws ClassCastException unless apiClient is a GeniusPremiumManager.
        GeniusPremiumManager premiumManager = (GeniusPremiumManager) apiClient;
        // Until the combined flow emits, the state shows memory off, with the premium value read
        // at construction.
        this.state = d.p(new g(memoryActiveFlow, premiumManager.isPremiumFlow, new UserMemoryViewModel$state$1(3, null)), ViewModelKt.getViewModelScope(this), new j(5000L, Long.MAX_VALUE), new UserMemoryState(false, premiumManager.isPremium()));
        this.actionChannel = ChannelFactory.createChannel(-2, null, null, 6);
        this.actions = new ChannelAsFlow(this.actionChannel);
    }
}
