package unnamed

/** Where the image and history features send their analytics events: the consent-checking client. */
class EventSink2(val client: AnalyticsClient)
