/*
 * Handles a banner load failure by switching once to the embedded banner, or sending the back
 * state when it is already embedded or has no path.
 */
package pkg.bb

import bannerstate.BannerBackState
import bannerstate.BannerFallbackUrlState

import kotlinx.coroutines.flow.update

import logging.Logger

internal suspend fun FbBannerViewModel.onBannerError() {
    Logger.error()
    if (isEmbeddedBanner) {
        Logger.debug()
        uiState.update { BannerBackState }
        return
    }
    val key = fbBannerKey
    val url = bannerRepository.getEmbeddedBannerPath(key)
        ?: let {
            Logger.debug()
            uiState.update { BannerBackState }
            return
        }
    Logger.debug("Trying load in build banner by path: $url")
    // Set before loading so a second failure goes straight to the back state.
    isEmbeddedBanner = true
    uiState.update { BannerFallbackUrlState(url) }
}
