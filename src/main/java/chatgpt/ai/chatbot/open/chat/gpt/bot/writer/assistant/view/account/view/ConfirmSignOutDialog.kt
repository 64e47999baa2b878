/*
 * Confirms signing out. OK and the sign-out button both call logout on the AccountViewModel shared
 * with the host activity and then dismiss, while cancel only dismisses.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.account.view

import by.kirich1409.viewbindingdelegate.viewBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.DialogConfirmSignOutBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.account.AccountViewModel as AppViewModel

import org.koin.androidx.viewmodel.ext.android.activityViewModel

import unnamed.BaseBindingDialogFragment

class ConfirmSignOutDialog : BaseBindingDialogFragment(R.layout.dialog_confirm_sign_out) {

    /**
     * Activity-scoped, so the logout reaches the same AccountViewModel the account screen
     * observes, even though the dialog closes right after the call.
     */
    private val viewModel by activityViewModel<AppViewModel>()
    private val binding by viewBinding(DialogConfirmSignOutBinding::bind)

    override fun setupData() {

    }

    override fun setupListeners() = with(binding) {
        cancelButton.setOnClickListener {
            dismiss()
        }
        okButton.setOnClickListener {
            viewModel.logout()
            dismiss()
        }
        signOutButton.setOnClickListener {
            viewModel.logout()
            dismiss()
        }
    }
}
