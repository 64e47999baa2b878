package clickanimation

import android.view.View
import androidx.lifecycle.Lifecycle
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.OnClickAnimation
import viewhelpers.setOnClickWithAnimation

/**
 * Runs [action] on a tap of this view with the given tap animation. With [onlyOnceWithinLifecycle]
 * only the first tap runs it while [lifecycle] lives; taps after the lifecycle is destroyed are ignored.
 */
fun View.animateClick(
    animation: OnClickAnimation,
    onlyOnceWithinLifecycle: Boolean,
    lifecycle: Lifecycle,
    action: () -> Unit,
) {
    var clicked = false
    setOnClickWithAnimation(animation) {
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) return@setOnClickWithAnimation
        if (onlyOnceWithinLifecycle && clicked) return@setOnClickWithAnimation
        clicked = true
        action()
    }
}
