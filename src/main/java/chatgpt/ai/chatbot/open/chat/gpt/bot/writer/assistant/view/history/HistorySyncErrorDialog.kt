package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history

import animation.animateOnClick
import base.BaseDialogFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.DialogHistoryLoadingErrorBinding
import viewbinding.viewBinding

class HistorySyncErrorDialog : BaseDialogFragment(R.layout.dialog_history_loading_error) {

    private val binding: DialogHistoryLoadingErrorBinding by viewBinding(DialogHistoryLoadingErrorBinding::bind)

    override fun onPrepare() {
        // Do nothing
    }

    /**
     * Every button only dismisses, and no result is sent back to whoever showed this dialog.
     */
    override fun bindListeners() {
        binding.apply {
            cancelButton.setOnClickListener { dismiss() }
            retryButton.setOnClickListener { dismiss() }
            approveButton.animateOnClick { dismiss() }
        }
    }

    companion object
}
