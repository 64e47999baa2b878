/*
 * Routes server audio results into the playback queue. A shared speechActive flag lets only the
 * first chunk after an audio start switch the UI to speaking. Start resets playback and raises the
 * flag, each chunk is decoded and queued, and the end result clears the flag and queues a finish
 * command.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.update
import unnamed.AudioChunkDecoder
import unnamed.AudioChunkResult
import unnamed.AudioEndResult
import unnamed.AudioStartResult
import unnamed.FinishPlaybackCommand
import unnamed.PlayChunkCommand
import unnamed.ServerResult
import unnamed.SpeakingUiState

internal class ListenToServerResults(
    private val voiceToVoiceInteractor: VoiceToVoiceInteractor,
    private val speechActive: Ref.BooleanRef,
) {
    suspend operator fun invoke(it: ServerResult) {
        val webSocketManager = voiceToVoiceInteractor.voiceManager
        when (it) {
            is AudioStartResult -> {
                webSocketManager.resetPlayback()
                speechActive.element = true
            }
            is AudioChunkResult -> {
                // For start, chunk, chunk, Speaking is set once, on the first chunk. A chunk with
                // no start before it never changes the UI state.
                if (speechActive.element) {
                    voiceToVoiceInteractor.mutableUiState.update {
                        SpeakingUiState
                    }
                    speechActive.element = false
                }
                webSocketManager.playbackQueue.push(PlayChunkCommand(AudioChunkDecoder.decode(it)))
            }
            is AudioEndResult -> {
                speechActive.element = false

                webSocketManager.playbackQueue.push(FinishPlaybackCommand)
            }
        }
    }
}
