package unnamed

/** An event for Firebase Analytics: its name and parameters. */
open class AnalyticsEventBase(@JvmField val name: String, @JvmField val params: Map<String, Any?>)
