package unnamed

/** A tap on a chat's pro banner, with the chat it was in. */
typealias ProBannerTapEvent = AnalyticsEvent
