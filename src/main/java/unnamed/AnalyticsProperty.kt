package unnamed

/** A user property for analytics: its name and value. */
data class AnalyticsProperty(val name: String, val value: Any?)
