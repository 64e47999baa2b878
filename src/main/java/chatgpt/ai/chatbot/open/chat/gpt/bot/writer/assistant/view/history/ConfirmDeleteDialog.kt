package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import base.BaseDialogFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.DialogConfirmChatDeleteBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ConfirmDeleteDialogArgs

/**
 * Only the delete button reaches the view model (HistoryFragmentClickListener: delete, back to the
 * history, close); cancel and confirm just close the dialog.
 */
class ConfirmDeleteDialog : BaseDialogFragment(R.layout.dialog_confirm_chat_delete) {

    // The history screen's own view model (its back stack entry's), so the delete outlives this dialog.
    @JvmField val viewModel: Lazy<HistoryViewModel> = viewModel(ownerProducer = { findNavController().getBackStackEntry(R.id.historyFragment) })
    private val viewBinding: DialogConfirmChatDeleteBinding by viewBinding(DialogConfirmChatDeleteBinding::bind)
    @JvmField val args = navArgs<ConfirmDeleteDialogArgs>()

    override fun onPrepare() {
        // Nothing to do
    }

    override fun bindListeners() {
        viewBinding.apply {
            cancelButton.setOnClickListener { dismiss() }
            confirmButton.setOnClickListener { dismiss() }
            deleteButton.setOnClickListener(HistoryFragmentClickListener(this@ConfirmDeleteDialog, 2))
        }
    }
}
