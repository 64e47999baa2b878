package unnamed

/** Sends analytics events. */
fun interface AnalyticsRepository {
    fun sendEvent(event: BaseAnalyticsEvent)
}
