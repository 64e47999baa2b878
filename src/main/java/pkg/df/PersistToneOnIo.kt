/*
 * Runs persistTone on Dispatchers.IO, so the save stays off the caller's thread.
 */
package pkg.df

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun VoiceToneViewModel.persistToneOnIo(): Unit = withContext(Dispatchers.IO) {
    persistTone()
}
