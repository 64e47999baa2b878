/*
 * Holds the state and one-off events for the user-memory settings screen. The constructor builds
 * state from the interactor's memory-active flow and the premium manager through
 * userMemoryStateFlow. It also opens a buffered event channel, exposed as eventFlow.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.memory.settings;

import androidx.lifecycle.ViewModel;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.GeniusPremiumManager;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.MemoryInteractor;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

import unnamed.ApiClient;
import unnamed.MemoryAnalytics;
import unnamed.UserMemoryEvent;
import unnamed.UserMemoryState;

public final class UserMemoryViewModel extends ViewModel {

    public final MemoryInteractor useCase;

    public final MemoryAnalytics analyticsDispatcher;

    public final StateFlow<UserMemoryState> state;

    public final Channel<UserMemoryEvent> eventChannel;

    public final Flow<UserMemoryEvent> eventFlow;

    public boolean isScreenOpened;

    public UserMemoryViewModel(MemoryInteractor memoryInteractor, ApiClient apiClient, MemoryAnalytics analyticsTracker6) {
        // getClass rejects a null argument with NullPointerException before any field is set.
        memoryInteractor.getClass();
        apiClient.getClass();
        analyticsTracker6.getClass();
        this.useCase = memoryInteractor;
        this.analyticsDispatcher = analyticsTracker6;
        Flow memoryActiveFlow = memoryInteractor.isMemoryActiveFlow();
        // The cast throws ClassCastException unless apiClient is a GeniusPremiumManager.
        GeniusPremiumManager premiumManager = (GeniusPremiumManager) apiClient;
        this.state = UserMemoryStateMapperKt.userMemoryStateFlow(this, memoryActiveFlow, premiumManager);
        // With BUFFERED capacity and SUSPEND overflow, a sender suspends rather than dropping
        // events once the buffer is full.
        this.eventChannel = ChannelKt.Channel(Channel.BUFFERED, BufferOverflow.SUSPEND, null);
        // receiveAsFlow hands each event to one collector only, so events are consumed, not
        // replayed.
        this.eventFlow = FlowKt.receiveAsFlow(this.eventChannel);
    }
}
