package analytics

import android.content.Context
import timber.log.Timber

/** Records a finished sign-in in the app log. */
object SigningTracker {
    fun trackSignIn(context: Context) {
        Timber.tag("SignIn").i("signed in (%s)", context.packageName)
    }
}
