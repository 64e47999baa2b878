/*
 * Shows a credits upgrade prompt whose message is rebuilt from each value the view model's
 * repository flow emits. Collection is tied to the view lifecycle: it runs only while the view is
 * at least STARTED and ends when the view is destroyed. Cancel dismisses the dialog.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.credits

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import by.kirich1409.viewbindingdelegate.viewBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.DialogCreditsUpgradeBinding

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

import unnamed.AppViewModel
import unnamed.BaseBindingDialogFragment

class CreditsUpgradeDialog :
    BaseBindingDialogFragment(R.layout.dialog_credits_upgrade) {

    /**
     * Plain viewModel scope, so this instance belongs to the dialog, not to the activity.
     */
    private val viewModel by viewModel<AppViewModel>()
    private val viewBinding by viewBinding(DialogCreditsUpgradeBinding::bind)

    override fun setupData() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // collectLatest drops an unfinished update when a newer value arrives; a value
                    // of 5 fills the string's placeholder with "5".
                    viewModel.repository
                        .collectLatest { value ->
                            viewBinding.messageTextView.text =
                                context?.getString(R.string.dialog_credits_upgrade_message, value.toString())
                        }
                }
            }
        }
    }

    override fun setupListeners() = with(viewBinding) {
        cancelButton.setOnClickListener { dismiss() }
        upgradeButton.setOnClickListener {

        }
    }
}
