package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.account.view

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R

import org.koin.androidx.viewmodel.ext.android.viewModel

import unnamed.AppViewModel
import unnamed.BaseBindingDialogFragment
import unnamed.DialogConfirmAccountDeleteBinding
import unnamed.viewBinding

/**
 * Dialog with three exits: cancel, delete the account or sign out. Every choice closes the dialog.
 */
class ConfirmDeleteAccountDialog : BaseBindingDialogFragment(R.layout.dialog_confirm_account_delete) {

    private val viewModel by viewModel<AppViewModel>()
    private val binding by viewBinding(DialogConfirmAccountDeleteBinding::bind)

    override fun setupData() {

    }

    override fun setupListeners() = with(binding) {
        cancelButton.setOnClickListener {
            dismiss()
        }
        okButton.setOnClickListener {
            // Called before dismiss(), while the fragment and its view model are still in place.
            viewModel.deleteCurrentUser()
            dismiss()
        }
        signOutButton.setOnClickListener {
            viewModel.signOut()
            dismiss()
        }
    }
}
