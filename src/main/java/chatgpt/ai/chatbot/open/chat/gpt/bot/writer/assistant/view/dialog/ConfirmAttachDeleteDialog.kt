/*
 * Shows a confirmation dialog for deleting an attachment, using the layout passed to the base
 * dialog fragment. The close, cancel and delete buttons each get their own
 * ConfirmDialogClickListener built with this dialog and a distinct index, so one listener class
 * handles all three buttons.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.dialog

import by.kirich1409.viewbindingdelegate.viewBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.DialogConfirmAttachDeleteBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main.InputControllerViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import unnamed.BaseBindingDialogFragment
import unnamed.ConfirmDialogClickListener

class ConfirmAttachDeleteDialog : BaseBindingDialogFragment(R.layout.dialog_confirm_attach_delete) {

    /**
     * Bound lazily from the fragment's view, so it can only be read while that view exists, as in
     * setupClickListeners.
     */
    private val viewBinding: DialogConfirmAttachDeleteBinding by viewBinding(DialogConfirmAttachDeleteBinding::bind)
    /** The activity's input view model, whose attachment the delete button removes. */
    @JvmField val lazyController: Lazy<InputControllerViewModel> = activityViewModel()

    /**
     * Left empty because this dialog needs no view setup beyond its click listeners.
     */
    override fun onViewBound() {
    }

    override fun setupClickListeners() {
        // The index selects which action the shared listener performs.
        viewBinding.closeButton.setOnClickListener(ConfirmDialogClickListener(this,0))
        viewBinding.cancelButton.setOnClickListener(ConfirmDialogClickListener(this,1))
        // Each listener receives this dialog, and lazyController is public through @JvmField, so a
        // listener can reach the view model from the dialog.
        viewBinding.deleteButton.setOnClickListener(ConfirmDialogClickListener(this,2))
    }
}
