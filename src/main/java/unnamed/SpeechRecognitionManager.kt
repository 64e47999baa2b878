package unnamed

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Listens through the platform speech recognizer: [state] holds what was recognised (partial
 * results joined), [soundLevel] the loudness heard. In continuous mode recognition restarts by
 * itself when nothing was said for a while. The recognizer is used on the main thread, as it wants.
 */
class SpeechRecognitionManager(
    private val context: Context,
    val errorReporter: SpeechErrorReporter,
) {
    val state = MutableStateFlow(SpeechRecognitionState())

    val recognitionState = state

    val soundLevel = MutableStateFlow(0f)

    private var recognizer: SpeechRecognizer? = null

    /** Starts listening from an empty result. */
    fun startListening(retryAction: RecognitionHost?, continuous: Boolean) {
        val recognizer = recognizer ?: SpeechRecognizer.createSpeechRecognizer(context).also { recognizer = it }
        state.update { SpeechRecognitionState() }
        recognizer.setRecognitionListener(SpeechRecognitionListener(this, continuous, retryAction ?: object : RecognitionHost {}, Ref.ObjectRef<String>().apply { element = "" }))
        recognizer.startListening(
            Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                .putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true)
        )
    }

    /** The interactor also stops from its scope's threads: the recognizer is then stopped on the main thread. */
    fun stopListening() {
        recognizer?.let { if (Looper.myLooper() == Looper.getMainLooper()) it.stopListening() else Handler(Looper.getMainLooper()).post(it::stopListening) }
        state.update { it.copy(isRecognitionInProgress = false) }
    }
}
