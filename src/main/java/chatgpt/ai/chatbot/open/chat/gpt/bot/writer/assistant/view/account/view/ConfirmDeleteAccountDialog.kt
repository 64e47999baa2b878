/*
 * Shows a confirmation dialog on the account screen. Each button calls into the AccountViewModel
 * shared with the host activity and then closes the dialog: OK asks for account deletion, the
 * sign-out button logs out, and cancel only closes.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.account.view

import by.kirich1409.viewbindingdelegate.viewBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.DialogConfirmAccountDeleteBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.account.AccountViewModel as AppViewModel

import org.koin.androidx.viewmodel.ext.android.activityViewModel

import unnamed.BaseBindingDialogFragment

class ConfirmDeleteAccountDialog : BaseBindingDialogFragment(R.layout.dialog_confirm_account_delete) {

    /**
     * Scoped to the activity, so this dialog and the screen that opened it share one
     * AccountViewModel and see the same deletion or logout state.
     */
    private val viewModel by activityViewModel<AppViewModel>()
    private val binding by viewBinding(DialogConfirmAccountDeleteBinding::bind)

    override fun setupData() {

    }

    override fun setupListeners() = with(binding) {
        cancelButton.setOnClickListener {
            dismiss()
        }
        okButton.setOnClickListener {
            viewModel.deleteAccount()
            dismiss()
        }
        signOutButton.setOnClickListener {
            viewModel.logout()
            dismiss()
        }
    }
}
