package unnamed

/** Sets user properties in analytics. */
fun interface AnalyticsSink {
    fun track(property: AnalyticsProperty)
}
