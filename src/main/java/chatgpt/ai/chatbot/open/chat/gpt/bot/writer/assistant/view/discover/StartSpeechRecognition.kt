package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.view.UserInputV2View
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.launchOnViewLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.KeyboardStateProvider
import unnamed.VoiceInputManager
import unnamed.VoiceRecognitionListener

/**
 * A chat input's microphone (the home's, a chat's: ChatAdapterFactory 0) starts the voice input, its stop ends it; what
 * is heard shows in the input's voice panel (CoreChatFragmentCollector 3), [onHeard] marking the text's source. The
 * recording runs in [scope], the screen's view model's.
 */
internal fun Fragment.setupVoiceInput(input: UserInputV2View, voiceInput: VoiceInputManager, keyboard: KeyboardStateProvider, scope: CoroutineScope, onHeard: () -> Unit) {
    input.setVoiceRecognitionListener(object : VoiceRecognitionListener {
        override fun onStartListening() {
            viewLifecycleOwner.lifecycleScope.launch { input.startSpeechRecognition(voiceInput, keyboard, scope) }
        }

        override fun onStopListening() = voiceInput.stopListening()
    })
    launchOnViewLifecycle { voiceInput.recognizedText.collect { onHeard(); input.setRecognitionText(it.trim()) } }
}

internal suspend fun UserInputV2View.startSpeechRecognition(voiceInput: VoiceInputManager, keyboard: KeyboardStateProvider, scope: CoroutineScope) {
    focusInput(true, true)
    // Wait at most 300 ms for the keyboard to appear before recording
    withTimeoutOrNull(300L) {
        keyboard.isKeyboardVisible.first { it }
    }
    // Recording starts whether or not the keyboard appeared; a timeout returns null, which is
    // ignored.
    voiceInput.startRecording(scope, false)
}
