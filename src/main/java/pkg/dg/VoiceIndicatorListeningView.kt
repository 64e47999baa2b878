/*
 * A frame layout that inflates the listening indicator layout and pulses its microphone container.
 * Each animateScale call replaces the previous animator. It bounces the container's scaleX and
 * scaleY up by the given increment over 100 ms, then subtracts that increment when the animation
 * ends.
 */
package pkg.dg

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.BounceInterpolator
import android.widget.FrameLayout
import androidx.core.view.doOnPreDraw
import databinding.VoiceIndicatorListeningBinding

class VoiceIndicatorListeningView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    companion object {
        const val initialState = 0
    }

    val viewBinding =
        VoiceIndicatorListeningBinding
            .inflate(LayoutInflater.from(context), this, true)

    private var animator: ValueAnimator? = null

    init {
        doOnPreDraw {
            // Both pivots come from the width, so a 120 px wide container scales about (60, 60).
            // The width is only known once the view is measured, which is why this runs in
            // doOnPreDraw.
            viewBinding.microphoneContainerView.pivotX = viewBinding.microphoneContainerView.width / 2f
            viewBinding.microphoneContainerView.pivotY = viewBinding.microphoneContainerView.width / 2f
        }
    }

    /**
     * Scales the microphone container with a bounce animation
     * @param scale the length to add to its current scaleX
     * */
    fun animateScale(scale: Float) {
        // The old animator's listener is still attached when it is cancelled, so its
        // onAnimationEnd runs and subtracts its own increment before the new animator reads
        // scaleX.
        animator?.cancel()
        animator?.removeAllListeners()
        val binding = viewBinding
        val animationLength = scale
        animator =
            ValueAnimator.ofFloat(
                binding.microphoneContainerView.scaleX,
                binding.microphoneContainerView.scaleX + animationLength
            ).apply {
                interpolator = BounceInterpolator()
                setDuration(100L)
                addUpdateListener { animation ->
                    val value = animation.animatedValue as Float
                    binding.microphoneContainerView.scaleX = value
                    binding.microphoneContainerView.scaleY = value
                }
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // Example: scaleX 1.0 and scale 0.2 animate from 1.0 to 1.2, then this
                        // sets both axes back to 1.2 - 0.2 = 1.0.
                        val restored = binding.microphoneContainerView.scaleX - animationLength
                        binding.microphoneContainerView.scaleX = restored
                        binding.microphoneContainerView.scaleY = restored
                    }
                })
                start()
            }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Listeners are removed before cancelling here, so detaching does not run the restore
        // step.
        animator?.removeAllListeners()
        animator?.cancel()
    }
}
