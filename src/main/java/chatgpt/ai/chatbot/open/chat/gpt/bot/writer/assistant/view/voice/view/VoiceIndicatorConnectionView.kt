/*
 * Spinning connection indicator: inflates its layout directly into this view, binds it, and on
 * first attach starts an endless rotation that is cancelled when the view leaves the window.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.voice.view

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnAttach
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.ConnectionViewBinding

class VoiceIndicatorConnectionView(context: Context, attrs: AttributeSet?) :
  ConstraintLayout(context, attrs) {

  val viewBinding: ConnectionViewBinding
  private var animator: ObjectAnimator? = null

  init {
    // attachToRoot defaults to true here, so the layout's children are added to this view and
    // bind(this) can find them.
    LayoutInflater.from(context).inflate(R.layout.connection_view, this)
    findViewById<android.view.View>(R.id.indicator)
      ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.indicator))
    viewBinding = ConnectionViewBinding.bind(this)

    // Starts the indicator animation
    doOnAttach {
      // With one value the rotation runs from the current angle to 360 degrees every 600 ms,
      // repeating forever.
      animator = ObjectAnimator.ofFloat(viewBinding.root, "rotation", 360f).apply {
        repeatCount = ValueAnimator.INFINITE
        duration = 600L
      }
      animator?.start()
    }
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    animator?.removeAllListeners()
    animator?.cancel()
  }

}
