/*
 * Watches the negative feedback sheet's text input; only afterTextChanged acts, and only for kind
 * 0.
 */
package chat

import android.text.Editable
import android.text.TextWatcher
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.BottomSheetNegativeFeedbackBinding

/** Kind 0: the negative feedback sheet can be submitted once something is written. */
class FeedbackTextWatcher(private val binding: BottomSheetNegativeFeedbackBinding, private val kind: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Null, empty or whitespace-only text disables submit: "  " leaves it disabled, "a"
        // enables it.
        if (kind == 0) binding.submitButton.isEnabled = !s.isNullOrBlank()
    }
}
