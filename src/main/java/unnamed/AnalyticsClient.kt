package unnamed

/** A sink for analytics events (Amplitude). */
interface AnalyticsClient {
    fun trackIfConsented(event: BaseAnalyticsEvent)
}
