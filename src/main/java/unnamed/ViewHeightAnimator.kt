/*
 * Animates a view's height. Each frame sets the layout height to the animator's Int value and
 * shifts every child by startOffset minus that height. Every mode value runs the same steps.
 */
package unnamed

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup

class ViewHeightAnimator(
    val view: View, 
    val startOffset: Int,
    val mode: Int
) : ValueAnimator.AnimatorUpdateListener {
    
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            0 -> {
                // The animator must produce Int values, or this cast throws.
                val newHeight = animation.animatedValue as Int
                val params = view.layoutParams as ViewGroup.LayoutParams
                params.height = newHeight
                // Reassigning the layout params makes the view request a new layout with the new
                // height.
                view.layoutParams = params

                if (view is ViewGroup) {
                    val n = view.childCount
                    for (i in 0 until n) {
                        // With startOffset 200 and height 150, each child is moved down 50 pixels.
                        view.getChildAt(i).translationY = (startOffset - newHeight).toFloat()
                    }
                }
            }
            else -> {
                val newHeight = animation.animatedValue as Int
                val params = view.layoutParams as ViewGroup.LayoutParams
                params.height = newHeight
                view.layoutParams = params

                if (view is ViewGroup) {
                    val n = view.childCount
                    for (i in 0 until n) {
                        view.getChildAt(i).translationY = (startOffset - newHeight).toFloat()
                    }
                }
            }
        }
    }
}
