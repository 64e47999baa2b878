package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.view

import android.content.Context
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleCoroutineScopeImpl
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

// This excerpt shows part of the class SendAnimatedButton; sendButtonState is
// declared in another part of the class.
class SendAnimatedButton(context: Context) : FrameLayout(context) {
    /**
     * When the count is zero, value is never inspected; otherwise it must be a non-null
     * LifecycleOwner, or the cast throws.
     */
    companion object {
        // Returns the lifecycle scope of the given owner while the count is positive, else null.
        @JvmStatic
        fun findLifecycleScope(value: Any?): LifecycleCoroutineScopeImpl? =
            if (sendButtonState.activeCount() > 0)
                (value as LifecycleOwner).lifecycleScope as LifecycleCoroutineScopeImpl
            else null
    }
}
