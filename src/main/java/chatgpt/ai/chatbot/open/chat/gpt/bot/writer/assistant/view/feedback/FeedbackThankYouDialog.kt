/*
 * Shows a thank-you dialog after feedback, with close and done buttons each wired to a
 * FeedbackThankYouClickListener that carries its own index. Whenever the dialog is dismissed, by
 * either button or any other way, it posts an empty fragment result under a fixed key to its
 * parent fragment manager.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.feedback

import android.content.DialogInterface
import android.os.Bundle
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import by.kirich1409.viewbindingdelegate.viewBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.DialogFeedbackThankYouBinding
import unnamed.BaseBindingDialogFragment
import unnamed.FeedbackThankYouClickListener

class FeedbackThankYouDialog : BaseBindingDialogFragment(R.layout.dialog_feedback_thank_you) {

  private val viewBinding: DialogFeedbackThankYouBinding by viewBinding(DialogFeedbackThankYouBinding::bind)

  override fun onViewBound() {}

  override fun setupClickListeners() {
    // Indexes 0 and 1 let the one listener class tell the close button from the done button.
    viewBinding.closeButton.setOnClickListener(FeedbackThankYouClickListener(this,0))
    viewBinding.doneButton.setOnClickListener(FeedbackThankYouClickListener(this,1))
  }

  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
    // Notifies the parent fragment that the feedback dialog was closed.
    val args = Bundle(0)
    // A listener in the parent must register under this exact key to receive it, and the empty
    // Bundle carries only the signal, with no data.
    parentFragmentManager.setFragmentResult("FeedbackDialogFragmentResultKey", args)
  }

  companion object
}
