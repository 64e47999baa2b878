package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.voice;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.Job;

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
        Job job = viewModel.voiceJob;
        // The previous job is cancelled first, so only one combined collection of recording and
        // voice state runs at a time.
        if (job != null) {
            job.cancel((CancellationException) null);
        }

        // The tone sheet's state and the tone are combined (VoiceChatViewModelFlows.startVoiceChat).
        // The new job is stored so the next restart can cancel it.
        viewModel.voiceJob = VoiceChatViewModelFlowsKt.startVoiceChat(viewModel);
        return Unit.INSTANCE;
    }
}
