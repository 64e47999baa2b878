/*
 * A one-minute countdown that pushes the remaining seconds into the view model's _uiState flow
 * once per second and sets the countdown to null when it finishes. Each update reads the current
 * state and copies it with only the countdown changed. It retries compareAndSet until the write
 * lands without another writer having replaced the value in between.
 */
package unnamed;

import android.os.CountDownTimer;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.signin.otp.OtpFragmentViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class OtpCountdownTimer extends CountDownTimer {
    public final OtpFragmentViewModel viewModel;

    public OtpCountdownTimer(OtpFragmentViewModel otpFragmentViewModel) {
        super(60000L, 1000L);
        this.viewModel = otpFragmentViewModel;
    }

    @Override
    public final void onFinish() {
        Object value;
        MutableStateFlow mutableStateFlow = this.viewModel._uiState;
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, withCountdown((OtpUiState) value, null)));
    }

    @Override
    public final void onTick(long j) {
        Object value;
        MutableStateFlow mutableStateFlow = this.viewModel._uiState;
        // Remaining milliseconds are truncated to whole seconds: 59400 ms gives 59, and a final
        // tick under 1000 ms gives 0.
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, withCountdown((OtpUiState) value, (int) (j / 1000))));
    }

    private static OtpUiState withCountdown(OtpUiState state, Integer seconds) {
        // Text and status are carried over unchanged.
        return state.copy(state.getText(), seconds, state.getStatus());
    }
}
