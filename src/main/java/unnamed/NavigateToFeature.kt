package unnamed

/**
 * Promo event carrying the feature to go on to.
 */
data class NavigateToFeature(val feature: PromoFeature): PromoBehavior
