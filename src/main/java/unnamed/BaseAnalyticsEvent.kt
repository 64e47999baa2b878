package unnamed

/**
 * An analytics event: its name and parameters. requiresConsent marks the events that are sent
 * even when full analytics is off.
 */
open class BaseAnalyticsEvent(@JvmField val name: String, @JvmField val requiresConsent: Boolean) {
    @JvmField
    val params: MutableMap<String, Any?> = LinkedHashMap()

    val properties: Map<String, Any?> get() = params
}
