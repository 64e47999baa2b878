package unnamed

/** The source of the analytics device id that backend requests carry (AnalyticsUserIdProvider). */
interface FileStorage
