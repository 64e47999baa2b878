package unnamed

/** Analytics: the backend reported a new number of credits. */
class CreditsChangedEvent(remains: Int, isPremium: Boolean) : BaseAnalyticsEvent("credits_changed", false) {
    init {
        params["remains"] = remains
        params["is_premium"] = isPremium
    }
}
