/*
 * Saves the tone in the view model's current state snapshot through the repository.
 */
package pkg.df

internal suspend fun VoiceToneViewModel.persistTone() = with(state.value) {
    repository.saveTone(tone)
}
