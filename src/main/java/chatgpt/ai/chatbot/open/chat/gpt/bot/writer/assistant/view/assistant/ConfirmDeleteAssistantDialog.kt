package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.assistant

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R

import unnamed.BaseBindingDialogFragment
import unnamed.ConfirmDeleteAssistantDialogArgs
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.DialogConfirmAssistantDeleteBinding
import by.kirich1409.viewbindingdelegate.viewBinding

/**
 * The title is set below so the dialog reads as an assistant deletion. OK hands the assistant's id
 * back under DELETE_ASSISTANT_REQUEST_KEY ("assistantId"); the screen that opened it deletes it.
 */
class ConfirmDeleteAssistantDialog :
    BaseBindingDialogFragment(R.layout.dialog_confirm_assistant_delete) {

    private val navArgs: ConfirmDeleteAssistantDialogArgs by navArgs()
    private val viewBinding by viewBinding(DialogConfirmAssistantDeleteBinding::bind)

    override fun setupData() = Unit

    override fun setupListeners() = with(viewBinding) {
        cancelButton.setOnClickListener { dismiss() }
        titleTextView.setText(R.string.custom_assistant_delete_dialog_title)
        okButton.setOnClickListener { setFragmentResult("DELETE_ASSISTANT_REQUEST_KEY", bundleOf("assistantId" to navArgs.id)); dismiss() }
        closeButton.setOnClickListener { dismiss() }
    }
}
