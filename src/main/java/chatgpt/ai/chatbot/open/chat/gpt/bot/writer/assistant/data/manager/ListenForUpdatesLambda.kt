/*
 * Polls the media player every 100 ms until the manager is marked released. Each pass copies
 * position and duration into the manager and publishes them with the current URL and playing flag
 * as a new playback state.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import unnamed.AudioPlaybackState

internal class ListenForUpdatesLambda(private val manager: GeniusMediaPlayerManager) {
    suspend fun run() {
        while (true) {
            if (manager.released) {
                return
            }
            try {
                // A null player reads as position 0, duration 0 and not playing.
                manager.position = manager.mediaPlayer?.currentPosition ?: 0
                manager.duration = manager.mediaPlayer?.duration ?: 0
                manager.playbackState.update {
                    AudioPlaybackState(
                        manager.currentUrl, manager.duration, manager.position,
                        manager.mediaPlayer?.isPlaying ?: false
                    )
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the loop ends rather than being swallowed by the
                // catch below.
                throw e
            } catch (ignore: Exception) {
                // Errors are ignored and polling continues.
            }
            delay(100)
        }
    }
}
