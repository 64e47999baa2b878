package unnamed

/** The chat analytics the loading screens report failed requests to (AnalyticsEventLogger). */
interface AnalyticsEventLogger2 {
    fun logRequestFailed(chatErrorState: ChatErrorState)
}
