package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import org.koin.android.ext.android.inject
import unnamed.VoiceInputManager

internal suspend fun DiscoverFragment.startSpeechRecognition() {
    userInputView.focusInput(true, true)
    // Wait at most 300 ms for the keyboard to appear before recording
    withTimeoutOrNull(300L) {
        viewModel.keyboardStateProvider.value.isKeyboardVisible.first { it }
    }
    // Recording starts whether or not the keyboard appeared; a timeout returns null, which is
    // ignored.
    inject<VoiceInputManager>().value.startRecording(viewModel.viewModelScope, false)
}
