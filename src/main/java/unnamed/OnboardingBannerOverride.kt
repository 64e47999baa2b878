/*
 * Pairs an onboarding id with a banner key name.
 */
package unnamed

data class OnboardingBannerOverride(
    val onboardingId: Int,
    val bannerKeyName: String,
)
