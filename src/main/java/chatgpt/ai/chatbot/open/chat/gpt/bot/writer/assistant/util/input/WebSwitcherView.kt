/*
 * Hosts a switch and a hint and sends switch clicks to a replaceable onClick callback. setState
 * applies a SwitcherUiState and, when the hint shows, fades the hint out and back in;
 * cancelAnimations stops that sequence and also runs on detach.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.input

import P5.HintAnimatorListener
import V2.SwitcherUiState
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import b4.WebSwitcherBinding
import p4.EmptyClickAction

class WebSwitcherView(
  context: Context,
  attrs: AttributeSet?
) : FrameLayout(context, attrs) {

  private val binding: WebSwitcherBinding =
    WebSwitcherBinding.inflate(LayoutInflater.from(context), this)

  private var animatorSet: AnimatorSet? = null

  var onClick: () -> Unit = EmptyClickAction(0)

  init {
    // The lambda reads onClick at click time, so reassigning it later still takes effect.
    binding.webSwitcher.setOnClickListener { onClick.invoke() }
  }

  fun cancelAnimations() {
    // Listeners go first so that end() fires no completion callbacks on the old set.
    animatorSet?.removeAllListeners()
    animatorSet?.end()
    animatorSet?.cancel()
    animatorSet = null
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    cancelAnimations()
  }

  fun setState(stateUi: SwitcherUiState) {
    binding.root.isVisible = stateUi.isVisible
    binding.webSwitcher.isVisible = stateUi.isVisible
    binding.webSwitcher.isChecked = stateUi.isChecked

    with(binding.webSwitcherHint) {
      isVisible = stateUi.showHint
      if (stateUi.showHint) {
        // Stopping the old set first keeps repeated setState calls from stacking animations.
        cancelAnimations()
        animatorSet = AnimatorSet()
        // Fade the hint out, then back in, each step after a short delay
        val fadeOut = ObjectAnimator.ofFloat(this, "alpha", 0f).apply {
          startDelay = 800L
          duration = 1200L
        }

        val fadeIn = ObjectAnimator.ofFloat(this, "alpha", 1f).apply {
          startDelay = 800L
          duration = 1200L
        }
        // Played in order, one pass lasts 800+1200+800+1200 = 4000 ms.
        animatorSet?.playSequentially(fadeOut, fadeIn)
        animatorSet?.addListener(HintAnimatorListener(this@WebSwitcherView, 9))
        animatorSet?.start()
      } else {
        cancelAnimations()
      }
    }
  }


  /**
   * Leaves the hint and its animation as they are.
   */
  fun setVisibility(isVisible: Boolean) {
    binding.root.isVisible = isVisible
    binding.webSwitcher.isVisible = isVisible
  }
}
