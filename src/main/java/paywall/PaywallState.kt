package paywall

/** Whether the onboarding's paywall banner is to be shown. */
sealed interface PaywallState {
    object Shown : PaywallState

    object Ignored : PaywallState
}
