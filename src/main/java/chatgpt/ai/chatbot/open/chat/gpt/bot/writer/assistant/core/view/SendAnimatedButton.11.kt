package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import kotlinx.coroutines.CoroutineStart
import nk.a0_2
import nk.r1_2
import og.k_2
import sh.e_2

class SendAnimatedButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    companion object {
        // Starts the block through k_2.v only while the guard flag is non-negative; otherwise yields null.
        @JvmStatic
        fun startAnimation(scope: Any?, context: Any?, start: Any?, block: Any?, mask: Int): r1_2? {
            return if (LaunchGuard.launchFlags() >= 0) {
                // A null or wrongly typed argument throws here rather than returning null; mask is
                // passed through unchanged.
                k_2.v(scope as a0_2, context as e_2, start as CoroutineStart, block as Function2<*, *, *>, mask)
            } else {
                null
            }
        }
    }
}
