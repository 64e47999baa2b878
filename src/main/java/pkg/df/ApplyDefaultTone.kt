/*
 * Stores the repository's default tone into the view model state as defaultTone.
 */
package pkg.df

import kotlinx.coroutines.flow.update

internal fun VoiceToneViewModel.applyDefaultTone() {
    state.update { it.copy(defaultTone = repository.defaultTone()) }
}
