package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history

import android.os.Bundle
import androidx.fragment.app.Fragment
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
     * Every button dismisses; retry also tells whoever showed this dialog to sync again.
     */
    override fun bindListeners() {
        binding.apply {
            cancelButton.setOnClickListener { dismiss() }
            retryButton.setOnClickListener {
                parentFragmentManager.setFragmentResult(RESULT_KEY, Bundle.EMPTY)
                dismiss()
            }
            approveButton.setOnClickAnimation { dismiss() }
        }
    }

    companion object {
        private const val RESULT_KEY = "HistorySyncErrorDialogRetry"

        /** Shows the dialog over [fragment]. */
        fun show(fragment: Fragment) = HistorySyncErrorDialog().show(fragment.childFragmentManager, RESULT_KEY)

        /** [onRetry] runs when the retry of a dialog shown over [fragment] is tapped. */
        fun setFragmentResultListener(fragment: Fragment, onRetry: () -> Unit) =
            fragment.childFragmentManager.setFragmentResultListener(RESULT_KEY, fragment.viewLifecycleOwner) { _, _ -> onRetry() }
    }
}
