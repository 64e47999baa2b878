package unnamed

import android.text.Editable
import android.text.TextWatcher
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.signin.otp.view.OtpInputGroupItem

/**
 * Watches the digit field at [index]: a typed digit moves the focus to the next field, and every
 * change reports the joined code to [OtpInputGroupItem.onDigitsEntered].
 */
class OtpTextWatcher(private val item: OtpInputGroupItem, private val index: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        if (!s.isNullOrEmpty() && index < item.editTexts.lastIndex) {
            item.editTexts[index + 1].requestFocus()
        }
        item.refreshBackgrounds()
        item.onDigitsEntered(item.isComplete(), OtpInputGroupItem.otpCodeOf(item))
    }
}
