package unnamed

/** Whether the user has allowed full analytics (GeniusFullAnalyticsManager). */
interface ConsentManager
