/*
 * Shows an integer in two stacked text views and, when the value changes, rolls it like an
 * odometer, with each number in between sliding through in turn. setCount drives everything. It
 * cancels any running animation, makes the visible view current and the hidden one next, and
 * starts a ValueAnimator that moves both views by a decelerating offset of one view height per
 * step. Both views wrap every two heights, so they take turns showing alternate steps. When the
 * animation ends, showingPrimary flips and the translations and blur reset.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.credits

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.RenderEffect
import android.graphics.Shader
import android.graphics.Typeface
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.animation.CycleInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import dimensions.dpToPxF
import kotlin.math.abs

class SmoothTextSwitcher constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    private val primaryView: AppCompatTextView
    private val secondaryView: AppCompatTextView
    /**
     * True while primaryView holds the displayed value; it flips at each animation end so the two
     * views trade roles.
     */
    private var showingPrimary = true

    private var animator: ValueAnimator? = null
    /**
     * -1 marks that no value has been shown yet, so the first setCount sets the text without
     * animating.
     */
    private var count = -1
    private var animDuration = 1000L

    /**
     * Peak blur radius in pixels passed to RenderEffect.
     */
    private val maxBlurRadius = 4.0f

    init {
        primaryView = createTextView()
        secondaryView = createTextView()

        addView(primaryView)
        addView(secondaryView)

        // With clipping off, the views still draw while translated up to one height outside this
        // layout.
        clipChildren = false
        clipToPadding = false

        primaryView.visibility = VISIBLE
        secondaryView.visibility = INVISIBLE
        count = -1
    }

    private fun setBlurRadius(radius: Float) {
        // RenderEffect needs API 31, so older devices get the roll without blur.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val targets = listOf(primaryView, secondaryView)
            if (radius <= 0f) {
                targets.forEach { it.setRenderEffect(null) }
            } else {
                val effect = RenderEffect.createBlurEffect(radius, radius, Shader.TileMode.CLAMP)
                targets.forEach { it.setRenderEffect(effect) }
            }
        }
    }

    private fun createTextView(): AppCompatTextView {
        return AppCompatTextView(context).apply {
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            gravity = Gravity.CENTER
            textSize = 15f
            setTypeface(null, Typeface.BOLD)
            val pad = 2.dpToPxF.toInt()
            setPadding(pad, pad, pad, pad)
            setTextColor(context.getColor(R.color.ads_bg_credit))
            includeFontPadding = false
        }
    }

    fun setAnimDuration(duration: Long) {
        this.animDuration = duration
    }

    fun getAnimDuration() = animDuration

    fun getCount(): Int = count

    fun setCount(newValue: Int) {
        // Cancelling runs onAnimationEnd, which commits the pending value and flips
        // showingPrimary, so current and next must be chosen after this line.
        animator?.cancel()
        val current = if (showingPrimary) primaryView else secondaryView
        val next = if (showingPrimary) secondaryView else primaryView

        if (count == -1) {
            current.text = newValue.toString()
            count = newValue
            return
        }

        if (newValue == count) return

        val diff = abs(newValue - count)
        // -1 when counting up: the new number starts one height below and moves upward.
        val direction = if (newValue > count) -1 else 1

        // Height is 0 before the first layout, so a 28dp step is used instead.
        val anchorHeight = if (height > 0) height else 28.dpToPxF.toInt()

        current.translationY = 0f
        next.translationY = direction * -anchorHeight.toFloat()

        // Total scroll distance: one view height per step between the old and new value
        val finalOffset = (anchorHeight * diff).toFloat()

        animator?.cancel()
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = animDuration
            val decelerate = DecelerateInterpolator()
            val cycle = CycleInterpolator(1f)

            next.visibility = VISIBLE

            addUpdateListener { anim ->
                val t = anim.animatedValue as Float
                val cur = decelerate.getInterpolation(t)
                val blurT = cycle.getInterpolation(t)
                val offset = finalOffset * cur

                // Both views wrap around every two heights, half a period apart,
                // and show the intermediate value that belongs to their position
                val period = anchorHeight * 2f
                next.translationY = ((offset % period - anchorHeight) * direction)

                val curShifted = offset + anchorHeight
                current.translationY = ((curShifted % period - anchorHeight) * direction)
                // With a 100px height and a count going from 5 to 8, finalOffset is 300. Current
                // shows 5 until offset 100, then 7. Next shows 6 until offset 200, then 8, and
                // ends centred at translation 0.
                val curVal = count - ((curShifted.toInt() / (anchorHeight * 2)) * direction * 2)
                // Clamped at 0 so a descending roll never shows a negative number.
                current.text = maxOf(curVal, 0).toString()

                val nextVal = count - (((offset.toInt() / (anchorHeight * 2)) * 2 + 1) * direction)
                next.text = nextVal.toString()

                if (direction < 0) {
                    // CycleInterpolator(1f) yields sin(2πt), so the blur peaks at t = 0.25 and is
                    // cleared from halfway on, once the value is no longer positive.
                    setBlurRadius(blurT * maxBlurRadius)
                }
            }

            addListener(object : AnimatorListenerAdapter() {
                // This also runs on cancel, which snaps the roll to newValue instead of leaving
                // the views mid-flight.
                override fun onAnimationEnd(animation: Animator) {
                    count = newValue
                    next.text = newValue.toString()
                    showingPrimary = !showingPrimary
                    current.visibility = INVISIBLE
                    current.translationY = 0f
                    next.translationY = 0f
                    setBlurRadius(0f)
                }
            })
        }
        animator?.start()
    }
}
