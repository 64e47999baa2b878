package unnamed

/**
 * What a link tapped in a banner or onboarding page asks for, as DeepLinkParser reads it: the
 * statistic links report a shown or closed banner or an onboarding step; the others close the
 * page, start a purchase, open the privacy or terms page, or open a path.
 */
interface DeepLinkAction

data object NoAction : DeepLinkAction

data object CloseAction : DeepLinkAction

data object ShowPrivacyAction : DeepLinkAction

data object ShowTermsAction : DeepLinkAction

data class PurchaseAction(@JvmField val productId: String) : DeepLinkAction

data class OpenPathAction(val path: String) : DeepLinkAction

data class BannerCloseEvent(val bannerId: String) : DeepLinkAction

data class OnboardingScreenShowEvent(val type: String, val step: String) : DeepLinkAction
