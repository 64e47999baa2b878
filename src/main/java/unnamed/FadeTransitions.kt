package unnamed

import androidx.fragment.app.Fragment
import com.google.android.material.transition.MaterialFadeThrough

/** The screen fades in when opened. */
fun Fragment.setEnterFadeTransition() {
    enterTransition = MaterialFadeThrough()
}

/** The screen fades out when another opens over it or when it closes, and back in on return. */
fun Fragment.applyFadeTransitions() {
    exitTransition = MaterialFadeThrough()
    reenterTransition = MaterialFadeThrough()
    returnTransition = MaterialFadeThrough()
}

/** The screen fades out when another opens over it. */
fun Fragment.setExitFadeTransition() {
    exitTransition = MaterialFadeThrough()
}
