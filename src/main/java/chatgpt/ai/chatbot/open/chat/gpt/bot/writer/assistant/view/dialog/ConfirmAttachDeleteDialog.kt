package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.dialog

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import unnamed.BaseBindingDialogFragment
import unnamed.ConfirmDialogClickListener
import unnamed.DeleteDialogBinding
import unnamed.FragmentBindingFactory
import unnamed.LazyProvider
import unnamed.ViewBindingProperty
import unnamed.ViewModelCreator

/**
 * Confirmation dialog with close, cancel and delete buttons. All three use one listener class, and
 * the index tells them apart.
 */
class ConfirmAttachDeleteDialog : BaseBindingDialogFragment(R.layout.dialog_confirm_attach_delete) {

    private val viewBinding: DeleteDialogBinding by ViewBindingProperty(FragmentBindingFactory(13))
    /**
     * Created lazily without synchronization, so the first access must come from a single thread,
     * normally the main thread.
     */
    private val lazyController by lazy(LazyThreadSafetyMode.NONE, ViewModelCreator(17, this, LazyProvider(this, 9)))

    /**
     * Nothing to set up after binding. All behaviour sits in the click listeners.
     */
    override fun onViewBound() {
    }

    override fun setupClickListeners() {
        // The index selects which action the shared listener performs.
        viewBinding.closeButton.setOnClickListener(ConfirmDialogClickListener(this,0))
        viewBinding.cancelButton.setOnClickListener(ConfirmDialogClickListener(this,1))
        viewBinding.deleteButton.setOnClickListener(ConfirmDialogClickListener(this,2))
    }
}
