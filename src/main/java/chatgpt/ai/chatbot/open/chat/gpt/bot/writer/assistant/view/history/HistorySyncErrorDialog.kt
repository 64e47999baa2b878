package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history

import base.BaseDialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.DialogHistoryLoadingErrorBinding
import unnamed.setOnClickAnimation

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
            approveButton.setOnClickAnimation { dismiss() }
        }
    }

    companion object
}
