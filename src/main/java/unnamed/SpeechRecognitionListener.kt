/*
 * Forwards Android speech recognizer callbacks into the state and soundLevel flows of the given
 * SpeechRecognitionManager. onBeginningOfSpeech sets isRecognitionInProgress, and onResults and
 * onError clear it; onError then resets the state, restarts listening or stores an error result,
 * depending on the error code. Partial results are shown as the text in resultBuffer followed by
 * the latest partial, and resultBuffer only takes on new text when a partial is marked final.
 */
package unnamed

import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.SpeechRecognizer
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.speech.RecognitionResult.Error.ErrorType
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.update
import timber.log.Timber

class SpeechRecognitionListener(
    val viewModel: SpeechRecognitionManager,
    val continuous: Boolean,
    val retryAction: RecognitionHost,
    val resultBuffer: Ref.ObjectRef<String>,
) : RecognitionListener {
    override fun onReadyForSpeech(params: Bundle?) {}

    override fun onBeginningOfSpeech() {
        viewModel.state.update { it.copy(isRecognitionInProgress = true) }
    }

    override fun onRmsChanged(rmsdB: Float) {
        viewModel.soundLevel.update { rmsdB }
    }

    override fun onBufferReceived(buffer: ByteArray?) {}

    override fun onEndOfSpeech() {}

    override fun onError(error: Int) {
        Timber.tag("v2v").w("Speech recognition error %d", error)

        val errorReporter = viewModel.errorReporter
        val state = viewModel.state
        // An error that arrives while isRecognitionInProgress is false is only logged, and the
        // state and reporter are left untouched.
        if (!state.value.isRecognitionInProgress) {
            return
        }

        state.update { it.copy(isRecognitionInProgress = false) }

        when (error) {
            SpeechRecognizer.ERROR_SPEECH_TIMEOUT,
            SpeechRecognizer.ERROR_NO_MATCH -> {
                // In continuous mode, a timeout or no-match restarts listening with retryAction
                // instead of resetting the state.
                if (continuous) {
                    viewModel.startListening(retryAction, true)
                } else {
                    state.update { SpeechRecognitionState() }
                }
            }

            // A client error resets the whole state and is not reported.
            SpeechRecognizer.ERROR_CLIENT -> {
                state.update { SpeechRecognitionState() }
            }
            SpeechRecognizer.ERROR_NETWORK,
            SpeechRecognizer.ERROR_NETWORK_TIMEOUT -> {
                errorReporter.reportError(error)
                state.update {
                    it.copy(result = SpeechErrorResult(ErrorType.Network))
                }
            }

            else -> {
                errorReporter.reportError(error)
                state.update {
                    it.copy(result = SpeechErrorResult(ErrorType.Other))
                }
            }
        }
    }

    override fun onResults(results: Bundle?) {
        viewModel.state.update { it.copy(isRecognitionInProgress = false) }
    }

    override fun onPartialResults(partialResults: Bundle?) {
        val speechResults = partialResults
            ?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
            ?.toList()
        val tempResult = speechResults?.firstOrNull() ?: ""

        // For example, a buffer of "hello" and a partial of "wor" give "hello wor"; an empty
        // buffer leaves a leading space, which trim removes before the text is shown.
        var result = "${resultBuffer.element} $tempResult"

        // Keep the text once the recognizer marks it as final
        if (partialResults?.getBoolean("final_result") == true) {
            resultBuffer.element = result
        }

        viewModel.state.update {
            it.copy(result = RecognizedSpeech(result.trim()))
        }
    }

    override fun onEvent(eventType: Int, params: Bundle?) {}
}
