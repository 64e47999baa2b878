/*
 * Credit counter that shows a number in a switcher inside a stroked background and animates the
 * change when the count grows. setState either hides the card or shows it and passes the count to
 * setValue. setValue chooses between an instant update, a 600 ms count change with immediate
 * colors for a lower value, and a combined 2000 ms animation for a higher value. Colors depend
 * only on whether the count is above initialCount. animatorSet is kept as a field so the next
 * increase can cancel a running animation.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.credits

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import databinding.NewCreditBinding
import model.CreditViewState
import util.toPx

class NewCreditView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    private val binding: NewCreditBinding
    private var animatorSet = AnimatorSet()

    /**
     * Reads the value back from the switcher, so it reflects whatever count was last assigned
     * there.
     */
    private val currentCount: Int
        get() = binding.switcher.count

    init {
        val layout = LayoutInflater.from(context)
            .inflate(R.layout.new_credit, this, false)
        addView(layout)
        binding = NewCreditBinding.bind(layout)
        binding.strokeView.apply {
            strokeWidth = 1f.toPx()
            setBackgroundColor(context.getColor(R.color.background_primary))
            strokeColor = ColorStateList.valueOf(
                context.getColor(R.color.ui_border_decorative)
            )
        }
    }

    companion object {
        const val initialCount = 0
    }

    /**
     * Example: a count of 3 gives background_primary, while 0 or a negative count gives
     * background_primary_base.
     */
    fun getBackgroundColor(count: Int) =
        if (count > initialCount) {
            context.getColor(R.color.background_primary)
        } else {
            context.getColor(R.color.background_primary_base)
        }

    /**
     * Uses the same threshold as getBackgroundColor: above initialCount gives ui_border_secondary,
     * otherwise foreground_tertiary.
     */
    fun getStrokeColor(count: Int) =
        if (count > initialCount) {
            context.getColor(R.color.ui_border_secondary)
        } else {
            context.getColor(R.color.foreground_tertiary)
        }

    private fun setBackgroundColors(count: Int) {
        binding.strokeView.apply {
            strokeColor = ColorStateList.valueOf(
                getStrokeColor(count)
            )
            strokeWidth = 1f.toPx()
            setBackgroundColor(getBackgroundColor(count))
        }
    }

    private fun setValueWithBackgroundAnimation(value: Int) {
        binding.switcher.animDuration = 2000
        binding.switcher.count = value
        // The previous set is cancelled before it is replaced, so two quick increases do not drive
        // the same properties at once.
        animatorSet.cancel()
        animatorSet = AnimatorSet()
        // Stroke width goes from the toPx value of 1 to that of 2 and back again within the 2000
        // ms.
        val densityAnimator = ValueAnimator.ofFloat(
            1f.toPx(), 2.toPx(), 1f.toPx(),
        ).apply {
            duration = 2000
            addUpdateListener {
                binding.strokeView.strokeWidth = it.animatedValue as Float
            }
        }
        val currentStroke = getStrokeColor(currentCount)
        val incrementedStroke = context.getColor(R.color.foreground_secondary)
        val newStroke = getStrokeColor(value)
        val idleStroke = context.getColor(R.color.ui_border_secondary)
        // The stroke passes through foreground_secondary before settling on the color for the new
        // count. The icon tint below does the same flash and then returns to ui_border_secondary.
        val strokeAnimator = ValueAnimator.ofArgb(
            currentStroke, incrementedStroke, newStroke
        ).apply {
            duration = 2000
            addUpdateListener {
                binding.strokeView.strokeColor =
                    ColorStateList.valueOf((it.animatedValue) as Int)
            }
        }
        val currentBg = getBackgroundColor(currentCount)
        val newBg = getBackgroundColor(value)
        val bgAnimator = ValueAnimator.ofArgb(
            currentBg, newBg,
        ).apply {
            duration = 2000
            addUpdateListener {
                binding.strokeView.setBackgroundColor(it.animatedValue as Int)
            }
        }
        // The icon grows to 1.1 times its size and returns to 1 on both axes over the same 2000
        // ms.
        val iconAnimatorX = ObjectAnimator.ofFloat(binding.iconView, View.SCALE_X, 1f, 1.1f, 1f).apply {
            duration = 2000
        }

        val iconAnimatorY = ObjectAnimator.ofFloat(binding.iconView, View.SCALE_Y, 1f, 1.1f, 1f).apply {
            duration = 2000
        }

        val iconColorAnimator = ValueAnimator.ofArgb(idleStroke, incrementedStroke, idleStroke).apply {
            duration = 2000
            addUpdateListener {
                binding.iconView.imageTintList = ColorStateList.valueOf(it.animatedValue as Int)
            }
        }
        animatorSet.playTogether(
            densityAnimator, strokeAnimator, bgAnimator,
            iconAnimatorX, iconAnimatorY, iconColorAnimator,
        )
        animatorSet.start()
    }

    private fun setValue(value: Int) {
        // No value shown yet: set it without animation
        if (currentCount == -1) {
            setBackgroundColors(value)
            binding.switcher.count = value
        } else if (value < currentCount) {
            setBackgroundColors(value)
            binding.switcher.animDuration = 600
            binding.switcher.count = value
        } else if (value > currentCount) {
            setValueWithBackgroundAnimation(value)
        }
    }

    fun setState(state: CreditViewState) {
        when (state) {
            is CreditViewState.Hidden -> {
                binding.root.isVisible = false
            }
            is CreditViewState.Shown -> {
                binding.root.isVisible = true
                setValue(state.count)
            }
        }
    }
}
