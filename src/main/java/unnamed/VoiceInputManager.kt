package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch

/**
 * The chat inputs' voice input, on the platform speech recognizer ([SpeechRecognitionManager]). MainActivity
 * shows its speech overlay while [isListening] is true, and a touch on the overlay calls [stopListening].
 */
class VoiceInputManager(private val recognition: SpeechRecognitionManager) {
    val isListening = MutableStateFlow(false)

    /** What is heard, shown only while speech is in progress (MappingFlowCollector 13). */
    val recognizedText: Flow<String> = recognition.state.mapNotNull { state ->
        (state.result as? RecognizedSpeech)?.text?.takeIf { state.isRecognitionInProgress }
    }

    private var session: Job? = null

    /** Listens from an input's microphone until the speech ends (or [stopListening]). */
    fun startRecording(scope: CoroutineScope, continuous: Boolean) {
        session?.cancel()
        recognition.startListening(null, continuous)
        isListening.value = true
        session = scope.launch {
            recognition.state.dropWhile { !it.isRecognitionInProgress }.first { !it.isRecognitionInProgress }
            isListening.value = false
        }
    }

    fun stopListening() {
        session?.cancel()
        recognition.stopListening()
        isListening.value = false
    }
}
