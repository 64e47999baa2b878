package animations

import android.view.View

/** View animations of the document dialog. */
object AnimationUtil {
    /** Fades [animationView] in when [progress] is true, out when false, over [duration] ms. */
    fun animate(animationView: View, progress: Boolean, duration: Long) {
        animationView.animate().alpha(if (progress) 1f else 0f).setDuration(duration).start()
        animationView.isClickable = progress
    }
}
