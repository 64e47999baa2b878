package unnamed

/** The text-recognition analytics (AnalyticsEventLogger3). */
interface OcrEventTracker
