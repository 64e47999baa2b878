package unnamed

/** Sends analytics events. */
interface AnalyticsRepository {
    fun sendEvent(event: AnalyticsEvent2)
}
