package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/** How a tapped view answers the touch. */
enum class FeedbackAnimation {
    /** Dims while pressed. */
    FEEDBACK_ANIMATION_WITH_ALPHA,
}

/** Gives the view [animation] while it is pressed; its clicks go on as before. */
@SuppressLint("ClickableViewAccessibility")
fun View.applyFeedbackAnimation(animation: FeedbackAnimation) {
    setOnTouchListener { view, event ->
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> if (animation == FeedbackAnimation.FEEDBACK_ANIMATION_WITH_ALPHA) view.alpha = 0.5f
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> view.alpha = 1f
        }
        false
    }
}
