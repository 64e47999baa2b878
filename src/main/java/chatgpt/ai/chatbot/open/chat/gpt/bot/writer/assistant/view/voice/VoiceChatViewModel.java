package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.voice;

import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ChatVoiceRepository;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.VoiceToVoiceInteractor;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.voice.model.VoiceChatArgs;

import java.io.Serializable;
import java.util.LinkedHashMap;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.h;
import kotlinx.coroutines.flow.k;

import unnamed.ReadOnlyStateFlow;
import unnamed.Flow2;
import unnamed.ChatFragmentUtils;
import unnamed.FlowSwitch;
import unnamed.FlowStateMachine;
import unnamed.Cancellable2;
import unnamed.MappedFlow;
import unnamed.VoiceToneRepository;
import unnamed.ResultDispatcher;
import unnamed.UiHelpers;
import unnamed.AnalyticsTracker5;
import unnamed.SwitchedFlow;
import unnamed.NotNullFlow;
import unnamed.FlowBuilder;
import unnamed.ChatRepository;
import unnamed.IndexedFlowDispatcher;

/**
 * View model for voice chat. It exposes the interactor's timer, limit, server, playback and
 * connection flows, plus the recording and tone flows from the voice repository.
 */
public final class VoiceChatViewModel extends ViewModel {
    public final VoiceToVoiceInteractor interactor;
    public final ChatRepository chatRepository;
    public final AnalyticsTracker5 analytics;
    public final VoiceToneRepository voiceToneRepository;
    public final VoiceChatArgs args;
    public final h events;
    public final Flow2 timerFlow;
    public final FlowStateMachine limitFlow;
    public final ReadOnlyStateFlow serverStatusFlow;
    public final k playbackStateFlow;
    public final SwitchedFlow connectionFlow;
    public final Flow2 voiceStateFlow;
    public final MappedFlow toneFlow;
    /**
     * The current voice collection. VoiceChatRestartAction cancels and replaces it.
     */
    public Cancellable2 voiceJob;

    public VoiceChatViewModel(SavedStateHandle savedStateHandle, VoiceToVoiceInteractor interactor, ChatRepository chatRepository, AnalyticsTracker5 analytics, VoiceToneRepository voiceToneRepository) {
        savedStateHandle.getClass();

        Object nullable;
        interactor.getClass();
        // Read only after the interactor's null check, and shared by the timer and limit flows.
        k timeLeftState = interactor.timeLeftState;
        chatRepository.getClass();
        analytics.getClass();
        voiceToneRepository.getClass();

        this.interactor = interactor;
        this.chatRepository = chatRepository;
        this.analytics = analytics;
        this.voiceToneRepository = voiceToneRepository;

        // args is optional and stays null when the key is absent. A present value of an
        // unsupported type throws instead.
        if (!((LinkedHashMap) savedStateHandle.b_2.values).containsKey("args")) {
            nullable = null;
        } else {
            if ((!Parcelable.class.isAssignableFrom(VoiceChatArgs.class)) && !Serializable.class.isAssignableFrom(VoiceChatArgs.class)) {
                ResultDispatcher.throwUnsupported(VoiceChatArgs.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                throw null;
            }
            nullable = savedStateHandle.a("args");
        }

        this.args = (VoiceChatArgs) nullable;
        this.events = UiHelpers.createSharedFlow(1, 0, null, 6);

        ChatFragmentUtils.launch(ViewModelKt.getViewModelScope(this), null, null,
                new VoiceChatViewModel$1(this, null), 3);

        timerFlow = FlowBuilder.build(new NotNullFlow(timeLeftState, 9));

        limitFlow = new FlowStateMachine(20, timeLeftState, this);
        serverStatusFlow = interactor.serverStatusFlow;
        playbackStateFlow = interactor.playbackStateFlow;
        connectionFlow = new SwitchedFlow(interactor.uiStateFlow, 10);

        IndexedFlowDispatcher recordingFlow =
                ((ChatVoiceRepository) voiceToneRepository).observeMessages();

        voiceStateFlow = FlowBuilder.build(new FlowSwitch(recordingFlow, 20));

        Flow2 storedData =
                ((ChatVoiceRepository) voiceToneRepository).voiceLocalDataSource.dataStore.getData();

        Flow2 distinctData = FlowBuilder.build(new IndexedFlowDispatcher(storedData, 27));
        toneFlow = new MappedFlow(distinctData, 1);
    }

    @Override
    public final void onCleared() {
        // viewModelScope may already be cancelled at this point. UNDISPATCHED starts the block
        // right away on the calling thread and runs it up to its first suspension, so its opening
        // cleanup still runs.
        ChatFragmentUtils.launch(
                ViewModelKt.getViewModelScope(this), null,
                CoroutineStart.UNDISPATCHED,
                new VoiceChatViewModel$onCleared$1(this, null), 1);
    }
}
