/*
 * Shows a dialog for the deep search pro limit whose close and OK buttons both just dismiss it,
 * offering no other choice. The work happens in its view model, which initObservers forces into
 * being without observing any of its data.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.supscription

import androidx.fragment.app.viewModels
import base.BaseBindingDialog
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.FragmentProLimitDialogBinding
import delegate.viewBinding

class DeepSearchProLimitDialogFragment :
    BaseBindingDialog(R.layout.fragment_pro_limit_dialog) {

    private val viewBinding by viewBinding(FragmentProLimitDialogBinding::bind)

    private val viewModel by viewModels<DeepSearchProLimitViewModel>()

    override fun initObservers() {
        // Initializes the lazy view model.
        viewModel
    }

    override fun initListeners() {
        viewBinding.closeButton.setOnClickListener {
            dismiss()
        }
        viewBinding.okButton.setOnClickListener {
            dismiss()
        }
    }
}
