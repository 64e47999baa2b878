/*
 * Records that the banner was shown, but only for onboarding.
 */
package pkg.bb

import pkg.bd.BannerFromUi

internal suspend fun FbBannerViewModel.onStart() {
    if (bannerFromUi == BannerFromUi.ONBOARDING) {
        onboardingRepository.storage.setBannerShown()
    }
}
