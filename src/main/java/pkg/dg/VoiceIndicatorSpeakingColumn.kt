/*
 * A frame layout that inflates one speaking column and pulses its own vertical scale. Each
 * animateScaleY call cancels the previous animator and raises scaleY linearly by the given amount
 * over 100 ms. It then subtracts that amount when the animation ends, and detaching cancels any
 * running pulse.
 */
package pkg.dg

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.core.view.doOnPreDraw
import databinding.VoiceIndicatorSpeakingColumnBinding

class VoiceIndicatorSpeakingColumn(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    companion object {
        const val initialState = 0
    }

    init {
        VoiceIndicatorSpeakingColumnBinding
            .inflate(LayoutInflater.from(context), this, true)

        doOnPreDraw {
            // Pivoting at half the height makes the column stretch equally up and down; for
            // example, height 40 gives pivotY 20.
            pivotY = height / 2f
        }
    }

    private var animator: ValueAnimator? = null

    /**
     * Scales this view height using ValueAnimator
     * @param scaleY the length to add to current scaleY
     * */
    fun animateScaleY(scaleY: Float) {
        // The old animator still has its end listener at this point, so cancelling it first lets
        // it take back its own increment.
        animator?.cancel()
        animator?.removeAllListeners()

        val animationLength = scaleY
        animator =
            ValueAnimator.ofFloat(
                this.scaleY,
                this.scaleY + animationLength
            ).apply {
                interpolator = LinearInterpolator()
                setDuration(100L)
                addUpdateListener { animation ->
                    this@VoiceIndicatorSpeakingColumn.scaleY = animation.animatedValue as Float
                }
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // Example: scaleY 1.0 with argument 0.5 animates to 1.5, then this returns
                        // it to 1.0.
                        this@VoiceIndicatorSpeakingColumn.scaleY -= animationLength
                    }
                })
                start()
            }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        animator?.removeAllListeners()
        animator?.cancel()
    }
}
