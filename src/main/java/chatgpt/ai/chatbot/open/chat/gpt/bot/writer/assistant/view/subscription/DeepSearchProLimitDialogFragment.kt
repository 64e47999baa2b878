/*
 * Dialog built from fragment_pro_limit_dialog that sends both button clicks to one listener class,
 * told apart by an index, and creates its Koin-provided view model when the base class asks it to
 * observe state.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.subscription

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.FragmentProLimitDialogBinding
import base.BaseDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.DeepSearchProLimitClickListener as ProLimitClickListener
import unnamed.ViewBindingProperty

class DeepSearchProLimitDialogFragment : BaseDialogFragment(R.layout.fragment_pro_limit_dialog) {

    private val viewBinding: FragmentProLimitDialogBinding by ViewBindingProperty(FragmentProLimitDialogBinding::bind)
    val viewModelLazy: Lazy<DeepSearchProLimitViewModel> = viewModel()

    override fun observeUiState() {
        // Reading value only forces the lazy view model to be created.
        viewModelLazy.value
    }

    override fun setupClickListeners() {
        viewBinding.apply {
            // Index 0 marks the go-pro button and 1 the maybe-later button.
            btnGoProAccess.setOnClickListener(ProLimitClickListener(this@DeepSearchProLimitDialogFragment, 0))
            btnMaybeLater.setOnClickListener(ProLimitClickListener(this@DeepSearchProLimitDialogFragment, 1))
        }
    }
}
