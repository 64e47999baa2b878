/*
 * A FrameLayout that inflates the suggestions FAB layout into itself on construction, so it works
 * from both code and XML.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.suggestions

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import databinding.SuggestionsFabBinding

class SuggestionsFabView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs, 0) {

    init {
        // Passing true for attachToParent adds the inflated views straight into this frame as its
        // children.
        SuggestionsFabBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
