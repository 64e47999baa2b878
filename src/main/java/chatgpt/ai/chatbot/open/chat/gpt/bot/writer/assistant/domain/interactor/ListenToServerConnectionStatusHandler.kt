/*
 * Turns each server connection status into UI state changes and follow-up work. A connected status
 * with a correlation id either restarts the long listening delay for premium users or shows the
 * welcome state and queues the welcome audio. Disconnection returns to idle and stops listening.
 * Failure shows an error, deactivates the voice manager, cancels the pending jobs and schedules a
 * reconnect five seconds later. The retry job is stored on the interactor, so a later failure
 * cancels any reconnect still waiting.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor

import java.util.Objects
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.AudioChunkDecoder
import unnamed.AudioChunkResult
import unnamed.ConnectedStatus
import unnamed.ConnectingStatus
import unnamed.ConnectingUiState
import unnamed.ConnectionStatus
import unnamed.DisconnectedStatus
import unnamed.ErrorState
import unnamed.FailedStatus
import unnamed.FinishPlaybackCommand
import unnamed.IdleUiState
import unnamed.PlayChunkCommand
import unnamed.WelcomeUiState

internal class ListenToServerConnectionStatusHandler(
    private val voiceToVoiceInteractor: VoiceToVoiceInteractor
) {

    suspend operator fun invoke(it: ConnectionStatus) {
        val coroutineScope = voiceToVoiceInteractor.scope
        val mutableUiState = voiceToVoiceInteractor.mutableUiState
        Timber.tag("v2v").d("Voice socket %s", Objects.toString(it))
        when(it) {
            is ConnectedStatus -> {
                // A connected status without a correlation id is ignored entirely.
                if (it.correlationId != null) {
                    // The premium value is read once here; a later change does not affect this
                    // branch.
                    val isPremium = voiceToVoiceInteractor.premiumFlow.value
                    if (isPremium) {
                        voiceToVoiceInteractor.restartLongDelay()
                    } else {
                        mutableUiState.update {
                            WelcomeUiState
                        }

                        // Plays the welcome message in the selected voice
                        val tone = voiceToVoiceInteractor.voiceTone
                        // Launched in the interactor scope, so this handler returns without
                        // waiting for the welcome bytes to load.
                        voiceToVoiceInteractor.scope.launch {
                            val welcome = voiceToVoiceInteractor.localVoiceDataSource.getWelcomeMessageRawBytes(
                                tone
                            )
                            val chunk = AudioChunkResult(welcome)
                            // Resets playback before the welcome chunk is pushed, the same step
                            // ListenToServerResults takes when audio starts.
                            voiceToVoiceInteractor.voiceManager.resetPlayback()
                            voiceToVoiceInteractor.voiceManager.playbackQueue.push(
                                PlayChunkCommand(AudioChunkDecoder.decode(chunk))
                            )

                            // The finish command follows the single welcome chunk, just as
                            // AudioEndResult closes a server reply.
                            voiceToVoiceInteractor.voiceManager.playbackQueue.push(FinishPlaybackCommand)
                        }
                    }
                }
            }
            DisconnectedStatus -> {
                mutableUiState.update {
                    IdleUiState
                }
                // Listening stops only after the UI state has been set to idle.
                voiceToVoiceInteractor.sessionState.stopListening()

                Timber.tag("v2v").d("Stopped listening: disconnected")
            }
            FailedStatus -> {
                mutableUiState.update {
                    ErrorState(
                        Throwable("Some error")
                    )
                }
                voiceToVoiceInteractor.voiceManager.setActive(false)
                // All three jobs are cancelled before the new retry is scheduled, so an earlier
                // reconnect, a pending long delay or a pending speech send does not fire during
                // the wait.
                voiceToVoiceInteractor.retryJob?.cancel()
                voiceToVoiceInteractor.restartDelayJob?.cancel()
                voiceToVoiceInteractor.connectionJob?.cancel()
                voiceToVoiceInteractor.retryJob = coroutineScope.launch {
                    // The wait is 5000 ms. The voice tone is read when the retry runs, not when
                    // the failure arrived.
                    delay(5_000)
                    mutableUiState.update { ConnectingUiState(true) }

                    voiceToVoiceInteractor.serverConnection.connect(voiceToVoiceInteractor.voiceTone)
                }
            }
            // No action is taken for the connecting status.
            ConnectingStatus -> {

            }
        }
    }
}
