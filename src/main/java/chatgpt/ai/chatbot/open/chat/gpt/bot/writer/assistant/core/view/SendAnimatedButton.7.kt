package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import animation.AnimationState

/**
 * JvmOverloads also generates the two-argument constructor that layout inflation calls.
 */
class SendAnimatedButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * With a negative level, o must be a non-null AnimationState, or the cast throws.
     */
    companion object {
        // The guard value decides whether the state's view is returned at all.
        @JvmStatic
        fun animatedViewOf(o: Any?): View? =
            if (ControlFlowGuard.level() < 0) (o as AnimationState).animatedView else null
    }
}
