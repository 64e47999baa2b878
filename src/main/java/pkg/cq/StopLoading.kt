/*
 * Stopping a load only asks apiKeyProvider to sync user data.
 */
package pkg.cq

internal suspend fun UrlSummarizationLoadingViewModel.stopLoading() {
    apiKeyProvider.syncUserData()
}
