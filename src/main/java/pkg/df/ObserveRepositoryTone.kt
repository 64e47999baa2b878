/*
 * Takes the first tone the repository emits and copies it into state; a null tone leaves the
 * state's tone unchanged.
 */
package pkg.df

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

internal suspend fun VoiceToneViewModel.observeRepositoryTone() {
    val tone = repository.observeTone().first()

    if (tone != null) {
        state.update { it.copy(tone = tone) }
    }
}
