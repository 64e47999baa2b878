package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.voice;

import androidx.lifecycle.ViewModelKt;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ChatVoiceRepository;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.d;
import kotlinx.coroutines.flow.g;

import unnamed.ReadOnlyStateFlow;
import unnamed.Flow2;

/**
 * Restarts the voice chat collection on the fragment's view model.
 */
public final class VoiceChatRestartAction implements Function0 {
    public final VoiceChatFragment fragment;

    public VoiceChatRestartAction(VoiceChatFragment voiceChatFragment) {
        this.fragment = voiceChatFragment;
    }

    @Override
    public final Object invoke() {
        VoiceChatViewModel viewModel = this.fragment.getViewModel();
        d job = viewModel.voiceJob;
        // The previous job is cancelled first, so only one combined collection of recording and
        // voice state runs at a time.
        if (job != null) {
            job.cancel((CancellationException) null);
        }

        ReadOnlyStateFlow recordingStateFlow = ((ChatVoiceRepository) viewModel.voiceToneRepository).recordingFlow;
        Flow2 voiceStateFlow = viewModel.voiceStateFlow;

        kotlin.jvm.functions.Function3 onReceived = new VoiceChatViewModel$startVoiceChat$1(viewModel, null);

        g combinedFlow =
                new g(recordingStateFlow, voiceStateFlow, onReceived);

        // The new job is stored so the next restart can cancel it.
        viewModel.voiceJob = kotlinx.coroutines.flow.d.m(combinedFlow, ViewModelKt.getViewModelScope(viewModel));
        return Unit.INSTANCE;
    }
}
