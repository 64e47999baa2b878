/*
 * Inflates view_custom_toast into this FrameLayout and exposes its binding for callers to fill in.
 * The view starts hidden, so it appears only once a caller makes it visible.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.ViewCustomToastBinding as CustomToastBinding

class CustomToastView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {
    val binding =
        CustomToastBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.view_custom_toast, this)
        )

    init {
        isVisible = false
    }

    companion object {
        const val DEFAULT_ID = 0
    }
}
