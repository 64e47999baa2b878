package unnamed

/** The three plans a banner offers, in display order. */
data class SubscriptionPlanSet<out T>(val first: T, val second: T, val third: T)
