package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.DmcaHiddenMessageButtonState
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.DmcaHiddenMessageStubBinding

/**
 * The copy button of a hidden-message stub: copies the message id through [onAction], shows
 * "copied" for two seconds, then returns to its default label.
 */
class Dispatcher {
    lateinit var binding: DmcaHiddenMessageStubBinding
    lateinit var onAction: Function1<Any?, Any?>
    @JvmField
    var pendingTask: Runnable? = null

    fun setButtonState(state: DmcaHiddenMessageButtonState) {
        binding.dmcaHiddenMessageCopy.setText(
            if (state == DmcaHiddenMessageButtonState.Copied) R.string.dmca_hidden_message_copied else R.string.action_copy,
        )
    }

    fun copy(remoteMessageId: String) {
        onAction.invoke(remoteMessageId)
        setButtonState(DmcaHiddenMessageButtonState.Copied)
        pendingTask?.let { binding.dmcaHiddenMessageCopy.removeCallbacks(it) }
        val reset = Runnable { setButtonState(DmcaHiddenMessageButtonState.Default) }
        pendingTask = reset
        binding.dmcaHiddenMessageCopy.postDelayed(reset, 2000L)
    }
}
