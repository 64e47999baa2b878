package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**
 * The fade listeners of [VisibilityAnimator], one per [variant]: 2 sets the start alpha and shows a
 * view that fades in when the animation starts; 0 sets the end alpha and hides (GONE) a view that
 * faded out when it ends; 1 does the same when it is cancelled, so a cancelled fade leaves no view
 * half-faded.
 */
class AnimatorListener(
    private val view: View,
    private val alpha: Float,
    private val visible: Boolean,
    private val variant: Int,
) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        if (variant != 2) return
        view.alpha = alpha
        if (visible) view.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animator) {
        if (variant == 0) settle()
    }

    override fun onAnimationCancel(animation: Animator) {
        if (variant == 1) settle()
    }

    private fun settle() {
        view.alpha = alpha
        if (!visible) view.visibility = View.GONE
    }
}
