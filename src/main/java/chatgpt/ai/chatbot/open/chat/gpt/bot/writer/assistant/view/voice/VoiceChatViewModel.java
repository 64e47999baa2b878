/*
 * Backs the voice chat screen by wrapping a VoiceToVoiceInteractor and passing its timer, limit,
 * server status, playback, connection and sound level streams, along with the chosen voice tone,
 * to the UI. The constructor reads the optional VoiceChatArgs, creates the replayed event and chat
 * flows and starts loading the initial chat. It derives both the timer text and the limit flag
 * from the same interactor timer state. The running session job is kept in voiceJob, which
 * VoiceChatRestartAction cancels and replaces. Clearing the ViewModel starts the session cleanup.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.voice;

import android.os.Parcelable;

import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.voice.VoiceTone;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusVoiceAssistantRepository;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.voice.VoiceManager;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.VoiceToVoiceInteractor;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.voice.model.VoiceChatArgs;

import java.io.Serializable;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;

import unnamed.ChatRecord;
import unnamed.TimerText;
import unnamed.VoiceAmplitude;
import unnamed.VoiceChatState;
import unnamed.VoiceLimitState;
import unnamed.VoiceSentTracker;

public final class VoiceChatViewModel extends ViewModel {
    public final VoiceToVoiceInteractor interactor;
    public final VoiceManager voicePlayer;
    public final VoiceSentTracker voiceTracker;
    public final VoiceSentTracker voiceSentTracker;
    public final GeniusVoiceAssistantRepository voiceToneRepository;
    public final VoiceChatArgs args;
    public final MutableSharedFlow<Object> events;
    /** The chat the conversation goes into: the one asked for, else the last active one. */
    public final MutableSharedFlow<ChatRecord> chatFlow;
    public final Flow<TimerText> timerFlow;
    public final Flow<Boolean> limitFlow;
    public final StateFlow<Boolean> serverStatusFlow;
    public final StateFlow<VoiceAmplitude> playbackStateFlow;
    public final Flow<VoiceChatState> connectionFlow;
    public final StateFlow<Float> soundLevelFlow;
    public final Flow<VoiceTone> voiceStateFlow;
    public final Flow<VoiceTone> toneFlow;
    /** True when the tone sheet has not been shown yet: it then opens by itself. */
    public final Flow<Boolean> toneSelectorFlow;
    /**
     * Null until a session starts; each restart cancels the previous job before storing the new
     * one.
     */
    public Job voiceJob;

    public VoiceChatViewModel(SavedStateHandle savedStateHandle, VoiceToVoiceInteractor interactor, VoiceManager chatRepository, VoiceSentTracker analytics, GeniusVoiceAssistantRepository voiceToneRepository) {
        // A null dependency throws NullPointerException here, before any field is assigned.
        savedStateHandle.getClass();

        Object nullable;
        interactor.getClass();
        MutableStateFlow<VoiceLimitState> timeLeftState = interactor.getTimerState();
        chatRepository.getClass();
        analytics.getClass();
        voiceToneRepository.getClass();

        this.interactor = interactor;
        this.voicePlayer = chatRepository;
        this.voiceTracker = analytics;
        this.voiceSentTracker = analytics;
        this.voiceToneRepository = voiceToneRepository;

        // Args are optional: without the "args" key, args stays null.
        if (!savedStateHandle.contains("args")) {
            nullable = null;
        } else {
            // The stored type must be Parcelable or Serializable, otherwise construction fails
            // with UnsupportedOperationException.
            if ((!Parcelable.class.isAssignableFrom(VoiceChatArgs.class)) && !Serializable.class.isAssignableFrom(VoiceChatArgs.class)) {
                throw new UnsupportedOperationException(VoiceChatArgs.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            nullable = savedStateHandle.get("args");
        }

        this.args = (VoiceChatArgs) nullable;
        // A replay of 1 with no extra buffer, so a collector that subscribes late still receives
        // the latest value.
        this.events = SharedFlowKt.MutableSharedFlow(1, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        this.chatFlow = SharedFlowKt.MutableSharedFlow(1, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);

        // Called only after events and chatFlow are assigned, so the launched work finds both
        // flows in place.
        VoiceChatViewModelFlowsKt.launchInitialChat(this);

        timerFlow = VoiceChatViewModelFlowsKt.timerText(timeLeftState);

        // Shares timeLeftState with timerFlow, so the shown time and the limit flag come from one
        // source.
        limitFlow = VoiceChatViewModelFlowsKt.limitExceeded(timeLeftState);
        serverStatusFlow = interactor.getServerStatusFlow();
        playbackStateFlow = interactor.getPlaybackStateFlow();
        connectionFlow = VoiceChatViewModelFlowsKt.voiceChatState(interactor.getUiStateFlow());
        soundLevelFlow = interactor.getSoundLevelFlow();

        Flow<VoiceTone> recordingFlow = voiceToneRepository.observe();

        // Null tones from the repository are dropped, so collectors only ever see an actual tone.
        voiceStateFlow = kotlinx.coroutines.flow.FlowKt.filterNotNull(recordingFlow);

        // The same flow instance as voiceStateFlow.
        toneFlow = voiceStateFlow;
        toneSelectorFlow = VoiceChatViewModelFlowsKt.toneSelector(voiceToneRepository);
    }

    @Override
    public final void onCleared() {
        // viewModelScope is cancelled at this point: the session is released and the cleanup runs
        // on the interactor's own scope.
        VoiceChatViewModelFlowsKt.launchCleanup(this);
    }
}
