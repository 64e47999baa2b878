/*
 * An image view that loads a loading animation from resources when it is built and exposes it for
 * callers to start, since nothing here starts it. A loadingDuration layout attribute can override
 * that animation's duration, and any running view animation is cleared when the view leaves the
 * window.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.withStyledAttributes
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R

class ChatSkeletonView(
    context: Context,
    attrs: AttributeSet?,
) : AppCompatImageView(context, attrs) {

    val loadingAnimation: Animation = AnimationUtils.loadAnimation(
        context, R.anim.chat_loading_anim
    )

    init {
        // When the view is created without attributes, this block is skipped and the duration
        // stays as the animation resource declares it; with attributes but no loadingDuration,
        // DEFAULT_DURATION of 1000 ms is used.
        attrs?.let {
            context.withStyledAttributes(it, R.styleable.ChatSkeletonView) {
                val duration = getInt(
                    R.styleable.ChatSkeletonView_loadingDuration,
                    DEFAULT_DURATION
                )
                loadingAnimation.duration = duration.toLong()
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        clearAnimation()
    }

    companion object {
        const val DEFAULT_DURATION = 1000
    }
}
