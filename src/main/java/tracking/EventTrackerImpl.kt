package tracking

// The analytics client the chat analytics hold (Amplitude), under the name the main chat casts it to.
typealias EventTrackerImpl = unnamed.AmplitudeAnalytics
