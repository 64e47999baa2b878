/*
 * Function object that starts the stored ScaleAnimation on the stored view each time it is
 * invoked.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util

import android.view.View
import android.view.animation.ScaleAnimation

internal class ZoomAnimationStart(private val view: View, private val animation: ScaleAnimation) : (() -> Unit) {
    override fun invoke() {
        view.startAnimation(animation)
    }
}
