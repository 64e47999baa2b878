package viewhelpers

import android.view.View
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.OnClickAnimation

/**
 * Runs [action] on every tap of this view; with an alpha animation the view also dims briefly.
 */
fun View.setOnClickWithAnimation(animation: OnClickAnimation, action: () -> Unit) {
    setOnClickListener {
        if (animation == OnClickAnimation.DEFAULT_WITH_ALPHA) {
            alpha = 0.6f
            animate().alpha(1f).setDuration(150L).start()
        }
        action()
    }
}
