package unnamed

/** An analytics event by name, with [trackIfConsented] marking the events sent even when full analytics is off. */
class ScreenShowEvent(event: String, trackIfConsented: Boolean) : AnalyticsEvent2(event, trackIfConsented)
