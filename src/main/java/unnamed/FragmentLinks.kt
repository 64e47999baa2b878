package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import timber.log.Timber

/** Opens the address in a browser (ChatFragmentUtils.openLink); nothing opens when no app takes it. */
fun Fragment.showMessage(url: String) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    } catch (e: ActivityNotFoundException) {
        Timber.w(e, "No app opens %s", url)
    }
}

/** The app's page in the store app, else on the store's site (ChatFragmentUtils.openPlayStore); a null package does nothing. */
fun Fragment.openPlayStore(packageName: String?) {
    if (packageName == null) return
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
    } catch (e: ActivityNotFoundException) {
        showMessage("https://play.google.com/store/apps/details?id=$packageName")
    }
}
