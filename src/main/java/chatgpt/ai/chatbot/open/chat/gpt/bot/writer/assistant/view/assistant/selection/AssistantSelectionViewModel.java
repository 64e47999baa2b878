/*
 * Sets up all of its state in the constructor. assistantsState starts from rp1.h over an empty
 * list, and assistantsUi wraps that same object. Six flows are then packed into a
 * FlowSwitchCollector tagged 1: premium state, three flows from the discover interactor, remote
 * config updates and custom assistants. That collector is paired with an
 * AssistantSelectionViewModel$loadAssistants$2 in a gv2, and the result is handed, together with
 * the view model scope, to kotlinx.coroutines.flow.d.m.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.assistant.selection;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.AssistantRepositoryImpl;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseRemoteConfigSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.PremiumManager;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.DiscoverInteractor;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.k;

import unnamed.ApiClient;
import unnamed.AssistantRepository2;
import unnamed.EventTracker;
import unnamed.FlowSwitchCollector;
import unnamed.ab6;
import unnamed.av2;
import unnamed.gv2;
import unnamed.rp1;
import unnamed.uj0;

public final class AssistantSelectionViewModel extends ViewModel {
    public final AssistantRepository2 assistantDataProvider;
    public final FirebaseRemoteConfigSource firebaseStore;
    public final EventTracker eventTracker;
    public final k assistantsState;
    public final ab6 assistantsUi;

    public AssistantSelectionViewModel(AssistantRepository2 assistantRepository2, ApiClient apiClient, DiscoverInteractor discoverInteractor, FirebaseRemoteConfigSource firebaseRemoteConfigSource, EventTracker eventTracker) {
        // Each getClass call throws NullPointerException on a null dependency, before any field is
        // assigned.
        assistantRepository2.getClass();
        apiClient.getClass();
        discoverInteractor.getClass();
        firebaseRemoteConfigSource.getClass();
        eventTracker.getClass();
        this.assistantDataProvider = assistantRepository2;
        this.firebaseStore = firebaseRemoteConfigSource;
        this.eventTracker = eventTracker;
        this.assistantsState = rp1.h(EmptyList.INSTANCE);
        this.assistantsUi = new ab6(this.assistantsState);
        // apiClient is cast to PremiumManager and assistantRepository2 to AssistantRepositoryImpl,
        // so passing any other implementation throws ClassCastException here.
        av2[] flowArr = {uj0.k(((PremiumManager) apiClient).premiumState), discoverInteractor.observeAssistants(), discoverInteractor.assistantsUpdates, firebaseRemoteConfigSource.configUpdates, ((AssistantRepositoryImpl) assistantRepository2).observeCustomAssistants(), discoverInteractor.observeChanges()};
        FlowSwitchCollector flowSwitchCollector = new FlowSwitchCollector(1, flowArr, this);
        AssistantSelectionViewModel$loadAssistants$2 suspendLambda = new AssistantSelectionViewModel$loadAssistants$2(null, this);
        kotlinx.coroutines.flow.d.m(new gv2(flowSwitchCollector, suspendLambda, 2), ViewModelKt.getViewModelScope(this));
    }
}
