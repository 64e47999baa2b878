package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history

import androidx.navigation.fragment.navArgs
import base.BaseDialogFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.DialogConfirmChatDeleteBinding
import history.ClearIncognitoArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewbinding.viewBinding

/**
 * Only the delete button reaches the view model; cancel and confirm just close the dialog.
 */
class ConfirmDeleteDialog : BaseDialogFragment(R.layout.dialog_confirm_chat_delete) {

    private val viewModel: ConfirmDeleteViewModel by viewModel()
    private val viewBinding: DialogConfirmChatDeleteBinding by viewBinding(DialogConfirmChatDeleteBinding::bind)
    private val navArgs: ClearIncognitoArgs by navArgs()

    override fun onPrepare() {
        // Nothing to do
    }

    override fun bindListeners() {
        viewBinding.apply {
            cancelButton.setOnClickListener { dismiss() }
            confirmButton.setOnClickListener { dismiss() }
            // This listener does not dismiss, so the dialog stays open after the delete call.
            deleteButton.setOnClickListener { viewModel.deleteChat() }
        }
    }
}
