package unnamed

/** The memory what's-new screen is done: back to where it was opened from. */
object ContinueEvent

/** Memory is a premium feature: the paywall opens. */
object OpenPremiumEvent
