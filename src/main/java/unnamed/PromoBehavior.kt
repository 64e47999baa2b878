package unnamed

/** What a promo screen does next: go on to its feature, or show the paywall first. */
sealed interface PromoBehavior

/** The feature needs premium, which the user does not have: the paywall banner opens. */
data object ShowPremiumBanner : PromoBehavior
