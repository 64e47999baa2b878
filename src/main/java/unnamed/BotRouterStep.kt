package unnamed

/**
 * A discover feature's next step as the deep-link routers read it (GeniusDiscoverInteractor's
 * NextStepResult, see view/discover/suggestions/RouterNextStep.kt); no step (null) opens the feature.
 */
sealed interface BotRouterStep

/** Locked for a free user: the paywall banner. */
data object BannerStep : BotRouterStep

/** The feature is not in the discover layout: back to discover. */
data object DiscoverStep : BotRouterStep

/** The feature's intro first; [isLocked]: locked for free users. */
data class OpenPromoStep(val isLocked: Boolean) : BotRouterStep
