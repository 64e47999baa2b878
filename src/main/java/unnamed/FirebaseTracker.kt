package unnamed

/** Tracks the app's own events in Firebase Analytics (FirebaseAnalyticsHost). */
interface FirebaseTracker {
    fun track(event: AnalyticsEventBase)
}
