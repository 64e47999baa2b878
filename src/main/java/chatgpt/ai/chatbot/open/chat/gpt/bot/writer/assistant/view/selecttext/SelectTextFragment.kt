package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.selecttext

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.FragmentSelectTextBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.launchWhenStarted

import unnamed.DialogShowListener
import unnamed.SelectTextFragmentArgs
import com.google.android.material.bottomsheet.BottomSheetDialog as ThemedBottomSheetDialog
import unnamed.ThemedBottomSheetFragment
import unnamed.ViewBindingProperty

/**
 * Bottom sheet showing the text of one message, chosen by the messageId navigation argument.
 */
class SelectTextFragment : ThemedBottomSheetFragment(R.layout.fragment_select_text) {
    private val viewBinding by ViewBindingProperty(FragmentSelectTextBinding::bind)
    private val args: SelectTextFragmentArgs by navArgs()
    /**
     * The model lives in this sheet's store, so each opened sheet reads its own message (in the
     * activity's store a second sheet would get the first message's model back).
     */
    private val viewModel by viewModel<SelectTextViewModel> {
        parametersOf(args.messageId)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // This assumes the parent always builds a ThemedBottomSheetDialog; any other dialog type
        // fails this cast.
        dialog.setOnShowListener(DialogShowListener(dialog as ThemedBottomSheetDialog))
        return dialog
    }

    override fun onStop() {
        super.onStop()
        // The dialog or its window can be null at this point, so the safe calls skip the change
        // instead of failing.
        dialog?.window?.setWindowAnimations(
            -1
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.closeButton.setOnClickListener {
            dismiss()
        }

        setupData()
    }

    // The binding is captured once, so later emissions update the same views
    private fun setupData() {
        with(viewBinding) {
            // The views show "" first, because that is the flow's starting state, and then the
            // looked-up text.
            launchWhenStarted {
                viewModel.messageText.collect { messageText ->
                    messageTextView.text = messageText
                }
            }
        }
    }
}
