/*
 * Acts only while the UI is listening. Each non-empty recognized result replaces the pending send
 * with a new one three seconds later on the main dispatcher, and each send is tracked as a VAD
 * send.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.tracker.GeniusVoiceChatTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.ListeningUiState
import unnamed.RecognizedSpeech
import unnamed.SpeechRecognitionState

/**
 * Sends the recognized speech after a short pause while listening
 */
internal class ListenToSpeechRecognitionResults(
    private val voiceToVoiceInteractor: VoiceToVoiceInteractor,
) {
    suspend operator fun invoke(state: SpeechRecognitionState) {
        // Results that arrive in any other UI state are ignored and leave any pending send in
        // place.
        if (voiceToVoiceInteractor.mutableUiState.value == ListeningUiState) {
            val result = state.result
            if (result is RecognizedSpeech && result.text.isNotEmpty()) {
                // Cancelling before relaunching makes this a debounce. Results at 0 s and 2 s lead
                // to one send at 5 s, not at 3 s.
                voiceToVoiceInteractor.connectionJob?.cancel()
                // The job is kept on the interactor, so the connection failure handler can cancel
                // it too.
                voiceToVoiceInteractor.connectionJob = voiceToVoiceInteractor.timerScope
                    .launch(Dispatchers.Main) {
                        delay(3_000)
                        Timber.tag("v2v").d("Speech paused: sending")
                        voiceToVoiceInteractor
                            .sendToRemote()
                        voiceToVoiceInteractor.limitController.trackVoiceSent(
                            GeniusVoiceChatTracker.SendingMethod.VAD,
                            voiceToVoiceInteractor.voiceTone
                        )
                    }
            }
        }
    }


}
