/*
 * Resolves which banner to show once remote config is fetched, records whether it is the embedded
 * copy, and publishes a load state or a back state.
 */
package pkg.bb

import bannerstate.BannerBackState
import bannerstate.BannerLoadUrlState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import logging.Logger

// Falls back to the embedded banner when no remote banner path is available.
internal suspend fun FbBannerViewModel.loadBanner() {
    val fbBannerKey = fbBannerKey
    // Suspends until the first isFetched emission, whatever its value.
    configRepository.isFetched.first()
    val fbBannerPath = bannerRepository.getBannerPath(fbBannerKey)
        ?.also { isEmbeddedBanner = false }
        ?: run {
            isEmbeddedBanner = true
            bannerRepository.getEmbeddedBannerPath(fbBannerKey)
        }
    Logger.debug()
    uiState.update {
        if (fbBannerPath == null) {
            BannerBackState
        } else {
            BannerLoadUrlState(fbBannerPath)
        }
    }
}
