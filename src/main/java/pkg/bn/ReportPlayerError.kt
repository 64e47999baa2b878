/*
 * Emits a playback error only for IOException; every other throwable is dropped.
 */
package pkg.bn

import J4.PlaybackError
import java.io.IOException

suspend fun MusicGenerationChatViewModel.reportPlayerError(throwable: Throwable) {
    if (throwable is IOException) {
        playerErrors.emit(PlaybackError)
    }
}
