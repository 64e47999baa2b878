package onboardingresult

/** How the onboarding ended: the paywall banner opens, it is skipped, or the user already pays. */
sealed interface OnboardingResult

object PaywallShownResult : OnboardingResult

object PaywallIgnoredResult : OnboardingResult

object BillingBypassedResult : OnboardingResult
