package unnamed

/**
 * Navigation event carrying the FeatureType to navigate to.
 */
data class NavigateToFeature(val feature: FeatureType): NavigationEvent()
