/*
 * Applies a running ValueAnimator's current value to one of many kinds of target, chosen by an
 * integer action code fixed at construction. Each branch casts the stored target of type Any to
 * the type that branch expects, so the code and the target must match or a ClassCastException is
 * thrown. The branch also casts animatedValue, either to Int or to Float, so the animator must
 * produce that type. Any code outside 0..11 falls to the speaking-column branch.
 */
package unnamed

import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.widget.FrameLayout

import androidx.core.view.updateLayoutParams

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.ImageProgressView
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.voice.view.VoiceIndicatorListeningView
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.voice.view.VoiceIndicatorSpeakingColumn

import com.airbnb.lottie.AsyncUpdates
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.google.android.material.imageview.ShapeableImageView

/**
 * One instance serves one animator, and the pair of target and action never changes after
 * construction.
 */
internal class AnimatorUpdateHandler(
    private val target: Any,
    private val action: Int,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Int branches (0, 1, 2, 3 and 5) need an animator built with ofInt, and Float branches (4
        // and 8 to the end) need ofFloat. Otherwise the cast fails on the first frame.
        when (action) {
            0 -> {
                (target as FrameLayout).updateLayoutParams {
                    // The Int value becomes the width in pixels, and updateLayoutParams writes the
                    // params back to the FrameLayout on every frame.
                    width = animation.animatedValue as Int
                }
            }
            1 -> {
                (target as LambdaDispatch).invoke(animation.animatedValue as Int)
            }
            2 -> {
                (target as ShapeableImageView).strokeColor = ColorStateList.valueOf(animation.animatedValue as Int)
            }
            3 -> {
                with(target as CardBinding) {
                    // The progress bar is also asked to animate toward each new value, so it moves
                    // on its own between animator frames.
                    loading.setProgress(animation.animatedValue as Int, /* animated= */ true)
                }
            }
            4 -> {
                (target as ExposedDropdownMenuEndIconDelegate).let {
                    val alpha = animation.animatedValue as Float
                    it.endIconView.alpha = alpha
                }
            }
            5 -> {
                (target as ImageProgressView).updateProgress(animation.animatedValue as Int)
            }
            6 -> {
                val drawable = target as LottieDrawable
                // With async updates enabled, this frame only invalidates the drawable. Otherwise
                // it pushes the drawable's own animator's absolute value into the composition
                // layer right away, not the listener's value.
                if (drawable.asyncUpdates == AsyncUpdates.ENABLED) {
                    drawable.invalidateSelf()
                } else {
                    drawable.compositionLayer?.setProgress(drawable.animator.animatedValueAbsolute)
                }
            }
            7 -> {
                val view = target as LottieAnimationView
                // This runs only on the frame where the fraction is exactly 1.0, which is the
                // final frame.
                if (animation.animatedFraction == 1.0f) {
                    view.v.q()
                }
            }
            8 -> {
                val indicator = target as FadingIndicator
                val alpha = animation.animatedValue as Float
                // A 0..1 fraction is mapped to the 0..255 paint alpha and truncated. For example,
                // 0.5 gives 127.5, which becomes 127. The raw fraction is kept separately in
                // currentAlpha.
                indicator.paint.alpha = (255.0f * alpha).toInt()
                indicator.currentAlpha = alpha
            }
            9 -> {
                val view = target as FlashOverlayView
                // Every frame is logged before the alpha is set, so a full fade writes one log
                // line per frame.
                DebugLog.log(
                    "ScreenFlashView",
                    "animateToFullOpacity: value = " + (animation.animatedValue as Float)
                )
                view.alpha = animation.animatedValue as Float
            }
            10 -> {
                val drawable = target as ColorTransitionDrawable
                val fraction = animation.animatedValue as Float
                val evaluator = drawable.evaluator
                // Both colors are interpolated with the same fraction, so 0 gives the two
                // from-colors and 1 gives the two to-colors. The evaluator returns Any, which is
                // why each result is cast to Int.
                drawable.firstColor = evaluator.evaluate(fraction, drawable.firstFromColor, drawable.firstToColor) as Int
                drawable.secondColor = evaluator.evaluate(fraction, drawable.secondFromColor, drawable.secondToColor) as Int
                // The paints are refreshed only after both fields are set, and then invalidateSelf
                // asks for a redraw with the new colors.
                drawable.firstPaint.color = drawable.firstColor
                drawable.secondPaint.color = drawable.secondColor
                drawable.invalidateSelf()
            }
            11 -> {
                val view = target as VoiceIndicatorListeningView
                view.level = animation.animatedValue as Float
                // Setting the level alone does not redraw the view, so invalidate is called right
                // after it.
                view.invalidate()
            }
            else -> {
                // Code 12 and any other unmatched code end up here.
                val column = target as VoiceIndicatorSpeakingColumn
                column.progress = animation.animatedValue as Float
                column.invalidate()
            }
        }
    }
}
