/*
 * Shows an animation view while enabled and a disabled icon otherwise. A click plays that
 * animation and waits 300 ms before passing the click to the caller's listener.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import databinding.ViewResetAnimatedBtnBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ResetAnimatedButton(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    private val binding = ViewResetAnimatedBtnBinding.inflate(LayoutInflater.from(context), this, true)

    override fun setOnClickListener(listener: OnClickListener?) {
        // A null listener clears the click handler instead of wrapping it.
        listener ?: return super.setOnClickListener(null)
        super.setOnClickListener {
            // With no lifecycle owner found for the view tree, nothing launches and the caller's
            // listener is never called.
            findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                if (this@ResetAnimatedButton.isEnabled && this@ResetAnimatedButton.binding.animation.isVisible) {
                    //play anim when enabled
                    this@ResetAnimatedButton.binding.animation.playAnimation()
                    // Delays the listener so the animation runs before the click is handled.
                    delay(300)
                }
                listener.onClick(it)
            }
        }
    }

    override fun setEnabled(enabled: Boolean) {
        // Stops any playing animation first, so a click's animation does not keep running after
        // the state flips.
        binding.animation.run { cancelAnimation() }
        // Only one of the animation and the disabled icon is visible at a time.
        binding.animation.isVisible = enabled
        binding.disabledIcon.isGone = enabled
        super.setEnabled(enabled)
    }

}
