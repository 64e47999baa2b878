package unnamed

import android.content.Context
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics

/** Sends FirebaseTracker's events to Firebase Analytics; parameters without a value are left out. */
class FirebaseAnalyticsHost(context: Context) : FirebaseTracker {
    private val analytics = FirebaseAnalytics.getInstance(context)

    override fun track(event: AnalyticsEventBase) {
        analytics.logEvent(event.name, bundleOf(*event.params.filterValues { it != null }.toList().toTypedArray()))
    }
}
