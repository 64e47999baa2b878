/*
 * A FrameLayout over view_deep_search_animation that forwards throttled taps on its retry and
 * continue buttons to replaceable callbacks. It also cross-fades between two views while resizing
 * a container. animateTransition measures the incoming view at the container's width, then runs
 * three animations together as one set held in animatorSet: fade and slide out, delayed fade and
 * slide in, and delayed height change. cancelAnimations stops that set and the skeleton's view
 * animation, and it runs on detach.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.ViewDeepSearchAnimationBinding as DeepSearchAnimationBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.DensityConverter
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.SwitcherAnimationUtil
import unnamed.AnimatorEndListener

class DeepSearchAnimationView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    private val viewBinding: DeepSearchAnimationBinding

    /**
     * The click lambdas read these properties when tapped, so assigning new callbacks after init
     * takes effect.
     */
    var onRetryClick: () -> Unit = {}

    var onContinueClick: () -> Unit = {}

    private var animatorSet: AnimatorSet? = null

    private var progressAnimator: ValueAnimator? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_deep_search_animation, this)
        viewBinding = DeepSearchAnimationBinding.bind(this)
        SwitcherAnimationUtil.onThrottleClick(viewBinding.retryDeepSearch) {
            onRetryClick.invoke()
        }
        SwitcherAnimationUtil.onThrottleClick(viewBinding.continueDeepSearch) {
            onContinueClick.invoke()
        }
    }

    fun animateTransition(
        rootView: View,
        viewGone: View,
        viewVisible: View
    ) {
        // An EXACTLY width with an UNSPECIFIED height yields the height the incoming view needs at
        // the container's current width before it is shown.
        viewVisible.measure(
            MeasureSpec.makeMeasureSpec(rootView.width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )

        // For example, a measured height of 300 and toPx(20) = 40 give a target of 340.
        val targetHeight =
            (viewVisible.measuredHeight) + DensityConverter.toPx(EXTRA_MARGIN_DP).toInt()
        val startHeight = rootView.height

        val heightAnimator = ValueAnimator.ofInt(startHeight, targetHeight).apply {
            duration = ANIMATION_DURATION
            // Delayed like showAnimator, so the hide runs from 0 to 200 ms while the show and the
            // resize run from 100 to 300 ms.
            startDelay = TRANSLATION_ANIMATION_DELAY
            // Each frame writes the value into the root's layout params and assigns them back, so
            // the root is laid out again at the new height.
            addUpdateListener { animator ->
                val params = rootView.layoutParams
                params.height = animator.animatedValue as Int
                rootView.layoutParams = params
            }
        }

        // TRANSLATION_DISTANCE_DP is negative, so the outgoing view rises as it fades, and the
        // incoming view starts at the same offset and settles at 0.
        val hideAnimator = AnimatorSet().apply {
            duration = ANIMATION_DURATION
            playTogether(
                SwitcherAnimationUtil.alphaAnimator(
                    viewGone,
                    1f,
                    0f
                ),
                ObjectAnimator.ofFloat(
                    viewGone,
                    "translationY",
                    0f,
                    DensityConverter.toPx(TRANSLATION_DISTANCE_DP)
                )
            )
        }

        val showAnimator = AnimatorSet().apply {
            startDelay = TRANSLATION_ANIMATION_DELAY
            duration = ANIMATION_DURATION
            playTogether(
                SwitcherAnimationUtil.alphaAnimator(
                    viewVisible,
                    0f,
                    1f
                ),
                ObjectAnimator.ofFloat(
                    viewVisible,
                    "translationY",
                    DensityConverter.toPx(TRANSLATION_DISTANCE_DP),
                    0f
                )
            )
        }

        // Bundling all three lets cancelAnimations stop the whole transition with one call.
        animatorSet = AnimatorSet().apply {
            playTogether(hideAnimator, showAnimator, heightAnimator)
            addListener(
                AnimatorEndListener(
                    viewGone,
                    viewVisible,
                    viewGone,
                    viewVisible,
                )
            )
        }
        animatorSet?.start()
    }

    fun cancelAnimations() {
        animatorSet?.cancel()
        progressAnimator?.cancel()
        // The skeleton uses a view animation rather than an animator, so it is stopped with
        // clearAnimation.
        viewBinding.skeletonAnimation.clearAnimation()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelAnimations()
    }

    companion object {
        const val DEFAULT_ID = 0
        const val ANIMATION_DURATION = 200L
        const val EXTRA_MARGIN_DP = 20
        const val TRANSLATION_DISTANCE_DP = -24
        const val TRANSLATION_ANIMATION_DELAY = 100L
    }
}
