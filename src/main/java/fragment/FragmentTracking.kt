package fragment

import androidx.fragment.app.Fragment
import timber.log.Timber

/** Records in the app log that this screen was opened. */
fun Fragment.trackFragmentOpen() {
    Timber.tag("Screen").d("open %s", javaClass.simpleName)
}

/** Records in the app log that this screen was left. */
fun Fragment.trackFragmentClose() {
    Timber.tag("Screen").d("close %s", javaClass.simpleName)
}
