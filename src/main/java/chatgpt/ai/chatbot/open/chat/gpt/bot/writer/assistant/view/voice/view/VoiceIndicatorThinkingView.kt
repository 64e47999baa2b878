/*
 * Rotating thinking indicator: inflates its layout as a child, checks for the indicator view,
 * binds it, then on first attach spins the binding root forever; detaching cancels the spin.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.voice.view

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnAttach
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.ThinkingViewBinding

class VoiceIndicatorThinkingView(
  context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs) {

  val viewBinding: ThinkingViewBinding

  private var animator: ObjectAnimator? = null

  init {
    val view = LayoutInflater.from(context).inflate(R.layout.thinking_view, this, false)
    addView(view)
    view.findViewById<android.view.View>(R.id.indicator)
      ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.indicator))
    viewBinding = ThinkingViewBinding.bind(view as ConstraintLayout)

    // Starts the indicator animation
    doOnAttach {
      // Rotates from the current angle to 360 degrees once per second, repeating without end.
      animator = ObjectAnimator.ofFloat(viewBinding.root, "rotation", 360f).apply {
        repeatCount = ValueAnimator.INFINITE
        duration = 1_000L
      }
      animator?.start()
    }
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    // Cancelling here stops the infinite animator from running on after the view is gone.
    animator?.removeAllListeners()
    animator?.cancel()
  }
}
