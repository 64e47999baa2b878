/*
 * Shows a warning dialog about restoring an account. The close and cancel buttons both leave
 * through exit(), while the approve button plays a short push animation and passes the click to
 * the view model. Nothing is observed, so the dialog keeps no state beyond its view model and
 * binding.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.bots.dialog.subscription

import androidx.fragment.app.viewModels
import base.BaseBindingDialog
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.OnClickAnimation
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.DialogRestoreAccountWarningBinding
import delegate.viewBinding
import extensions.setOnClickAnimation

class RestoreAccountWarningDialog : BaseBindingDialog(R.layout.dialog_restore_account_warning) {

    private val viewModel: RestoreAccountWarningViewModel by viewModels()
    private val binding: DialogRestoreAccountWarningBinding by viewBinding(
        DialogRestoreAccountWarningBinding::bind
    )

    override fun initObservers() {}

    override fun initListeners() {
        binding.closeButton.setOnClickListener {
            exit()
        }
        binding.cancelButton.setOnClickListener {
            exit()
        }
        // This handler does not close the dialog; any follow-up after approval is left to the view
        // model.
        binding.approveButton
            .setOnClickAnimation(OnClickAnimation.PUSH_SHORT, click = { viewModel.onApproveClick() })
    }
}
