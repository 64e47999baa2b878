package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**
 * Ends a cross-fade between two views: the hidden one is gone and back in place, the shown one
 * stays visible and in place.
 */
class AnimatorEndListener(
    private val hidden: View,
    private val shown: View,
    private val hiddenToReset: View,
    private val shownToReset: View,
) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        shown.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animator) {
        hidden.visibility = View.GONE
        hiddenToReset.alpha = 1f
        hiddenToReset.translationY = 0f
        shownToReset.alpha = 1f
        shownToReset.translationY = 0f
    }
}
