package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewTreeLifecycleOwner

class SendAnimatedButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    companion object {

        // Finds the lifecycle owner of the given view, but only while the registry depth is non-negative.
        @JvmStatic
        fun findLifecycleOwner(o: Any?): LifecycleOwner? {
            // The argument must be a non-null View once the depth check passes, or the cast
            // throws. Otherwise null comes back without the argument being examined.
            return if (PhaseScopeRegistry.resolveDepth() >= 0) ViewTreeLifecycleOwner.get(o as View) else null
        }
    }

}
