/*
 * Wires the dialog's close icon and cancel text to click listeners, and initViews sets up nothing.
 */
package unnamed

import by.kirich1409.viewbindingdelegate.viewBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.DialogAlreadyAssignedBinding

class AlreadyAssignedDialogFragment :
    BaseBindingDialogFragment(R.layout.dialog_already_assigned) {

    private val viewBinding: DialogAlreadyAssignedBinding by viewBinding(DialogAlreadyAssignedBinding::bind)

    override fun setupListeners() = viewBinding.run {
        // Both listeners get this fragment and differ only in the second argument: 0 for the close
        // icon and 1 for cancel.
        ivClose.setOnClickListener(AlreadyAssignedClickListener(this@AlreadyAssignedDialogFragment, 0))
        tvCancel.setOnClickListener(AlreadyAssignedClickListener(this@AlreadyAssignedDialogFragment, 1))
    }

    override fun initViews() = Unit
}
