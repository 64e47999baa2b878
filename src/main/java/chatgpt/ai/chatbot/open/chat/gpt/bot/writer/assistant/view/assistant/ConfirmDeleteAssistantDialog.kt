package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.assistant

import androidx.navigation.fragment.navArgs

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R

import unnamed.BaseBindingDialogFragment
import unnamed.ConfirmDeleteAssistantDialogArgs
import unnamed.DialogConfirmChatDeleteBinding
import unnamed.viewBinding

/**
 * Reuses the chat-delete layout. The title is replaced below so the same dialog reads as an
 * assistant deletion.
 */
class ConfirmDeleteAssistantDialog :
    BaseBindingDialogFragment(R.layout.dialog_confirm_chat_delete) {

    private val navArgs: ConfirmDeleteAssistantDialogArgs by navArgs()
    private val viewBinding by viewBinding(DialogConfirmChatDeleteBinding::bind)

    override fun setupData() = Unit

    override fun setupListeners() = with(viewBinding) {
        cancelButton.setOnClickListener { dismiss() }
        titleTextView.setText(R.string.custom_assistant_delete_dialog_title)
        okButton.setOnClickListener { dismiss() }
        closeButton.setOnClickListener { dismiss() }
    }
}
