/*
 * Shows a resend button that is enabled with a plain label when idle, and disabled with a label
 * carrying the remaining seconds during a countdown; setState is the only place in this code that
 * changes either.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.signin.otp.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.ResendOtpCodeButtonBinding

class ResendOtpCodeButton(
    context: Context,
    attrs: AttributeSet?,
) : LinearLayout(context, attrs, 0) {
    private val binding: ResendOtpCodeButtonBinding

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.resend_otp_code_button, this, false)
        addView(view)
        binding = ResendOtpCodeButtonBinding.bind(view)
    }

    fun setState(state: ResendState) {
        when (state) {
            ResendIdleState -> {
                binding.button.isEnabled = true
                binding.label.setText(R.string.resend_code)
            }

            is ResendCountdownState -> {
                binding.button.isEnabled = false
                // The seconds are passed as a string format argument, so a value of 30 fills the
                // resource's placeholder with "30".
                binding.label.text = getContext().getString(R.string.resend_code_in, state.seconds.toString())
            }
        }
    }
}
