package unnamed

/** The haptics settings (GeniusHapticsManager). */
interface AnalyticsTracker5
