package unnamed

/**
 * An analytics event: its name, whether it also goes to Amplitude, and its parameters.
 */
open class AnalyticsEvent2(val name: String, val amplitude: Boolean) {
    val params: MutableMap<String, Any?> = LinkedHashMap()

    val properties: Map<String, Any?> get() = params
}
