package unnamed

/** An analytics event by name, with [trackIfConsented] marking the events sent even when full analytics is off. */
class ScreenShowEvent(event: String, trackIfConsented: Boolean) : AnalyticsEvent2(event, trackIfConsented)

/** An analytics event of what a user did or what came of it. */
class ActionEvent2(name: String, requiresConsent: Boolean) : AnalyticsEvent2(name, requiresConsent)
