package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.account.view

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R

import org.koin.androidx.viewmodel.ext.android.viewModel

import unnamed.AppViewModel
import unnamed.BaseBindingDialogFragment
import unnamed.DialogConfirmSignOutBinding
import unnamed.viewBinding

/**
 * Sign-out confirmation. okButton and signOutButton both call signOut, so either one confirms;
 * cancelButton only closes.
 */
class ConfirmSignOutDialog : BaseBindingDialogFragment(R.layout.dialog_confirm_sign_out) {

    private val viewModel by viewModel<AppViewModel>()
    private val binding by viewBinding(DialogConfirmSignOutBinding::bind)

    override fun setupData() {

    }

    override fun setupListeners() = with(binding) {
        cancelButton.setOnClickListener {
            dismiss()
        }
        okButton.setOnClickListener {
            viewModel.signOut()
            dismiss()
        }
        signOutButton.setOnClickListener {
            viewModel.signOut()
            dismiss()
        }
    }
}
