package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.view

import android.content.Context
import android.widget.FrameLayout
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.pro.AnimationHelper
import com.airbnb.lottie.b_2

class SendAnimatedButton @JvmOverloads constructor(
    context: Context
) : FrameLayout(context) {

    companion object {

        // Calls i() on the given Lottie object once AnimationHelper reports no pending entries.
        @JvmStatic
        fun stopIfIdle(target: Any?) {
            // Counts at or below zero count as idle, and target must be a non-null b_2 or the cast
            // throws.
            if (AnimationHelper.pendingCount() <= 0) {
                (target as b_2).i()
            }
        }
    }

}
