package unnamed

/** The analytics settings the Amplitude client is built with. */
class AnalyticsConfig2(val apiKey: String)
