/*
 * Asks the repository to refresh its tones, suspending until that call returns.
 */
package pkg.df

internal suspend fun VoiceToneViewModel.refreshRepositoryTones() {
    repository.refreshTones()
}
