/*
 * Shows which superchat mode is active by collecting the superchatMode flow from the activity's
 * MainViewModel. It marks the production or development option to match. Collection is tied to the
 * view lifecycle, so updates stop when the view is destroyed.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.superchat

import android.os.Bundle
import android.view.View
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.FragmentSelectSuperchatModeBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.launchInLifecycle
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main.MainViewModel
import dialog.BaseDialogFragment
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import viewbinding.viewBinding

class SelectSuperchatModeDialogFragment : BaseDialogFragment(R.layout.fragment_select_superchat_mode) {

    private val viewBinding by viewBinding(FragmentSelectSuperchatModeBinding::bind)
    /**
     * The view model is scoped to the activity, so this dialog sees the same mode as the screen
     * that hosts it.
     */
    private val viewModel: MainViewModel by activityViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupData()
    }

    private fun setupData() {
        viewLifecycleOwner.launchInLifecycle {
            launch {
                viewModel.superchatMode.collect {
                    // The when covers all three modes. PRODUCTION selects only prod, DEVELOPMENT
                    // selects only dev, and IDLE clears both.
                    when (it) {
                        SuperchatMode.PRODUCTION -> {
                            viewBinding.apply {
                                // The other option is cleared in the same emission, so at most one
                                // option is ever selected.
                                selectModeDev.isSelected = false
                                selectModeProd.isSelected = true
                            }
                        }
                        SuperchatMode.DEVELOPMENT -> {
                            viewBinding.apply {
                                selectModeProd.isSelected = false
                                selectModeDev.isSelected = true
                            }
                        }
                        SuperchatMode.IDLE -> {
                            viewBinding.apply {
                                selectModeProd.isSelected = false
                                selectModeDev.isSelected = false
                            }
                        }
                    }
                }
            }
        }
    }
}
