package unnamed

import android.os.Bundle

/** The web-search promo's arguments: the entry's lock (PromoWebSearchAction's bundle). */
data class WebSearchPromoFragmentArgs(val isLockedForFreeUser: Boolean) : NavArgs2 {

    /** The feature the promo leads to. */
    val feature: PromoFeature get() = StartGeniusSearch

    /** The entry's lock: a free user goes to the paywall first. */
    val premiumRequired: Boolean get() = isLockedForFreeUser

    /** The promo screen, as its opening is recorded. */
    val source: PromoSource get() = PromoSource.WEB_SEARCH

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebSearchPromoFragmentArgs {
            if (!BundleUtils.bundleContainsKey(bundle, WebSearchPromoFragmentArgs::class.java, "isLockedForFreeUser")) {
                CoroutineErrors.missingField("Required argument \"isLockedForFreeUser\" is missing and does not have an android:defaultValue")
            }
            return WebSearchPromoFragmentArgs(bundle.getBoolean("isLockedForFreeUser"))
        }
    }
}
