package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.feedback

import android.content.DialogInterface
import android.os.Bundle
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import unnamed.BaseBindingDialogFragment
import unnamed.CancelDialogBinding
import unnamed.ChatLoadingStateConverter
import unnamed.FeedbackThankYouClickListener
import unnamed.FragmentBindingFactory
import unnamed.ViewBindingProperty

class FeedbackThankYouDialog : BaseBindingDialogFragment(R.layout.dialog_feedback_thank_you) {

  private val viewBinding: CancelDialogBinding by ViewBindingProperty(FragmentBindingFactory(27))

  override fun onViewBound() {}

  override fun setupClickListeners() {
    // Index 0 is the close action and 1 the done action of one shared listener class.
    viewBinding.closeButton.setOnClickListener(FeedbackThankYouClickListener(this,0))
    viewBinding.doneButton.setOnClickListener(FeedbackThankYouClickListener(this,1))
  }

  /**
   * onDismiss runs for every way the dialog closes (close, done, back press or outside tap), so
   * the result is posted on each path.
   */
  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
    // Notifies the parent fragment that the feedback dialog was closed.
    val args = Bundle(0)
    parentFragmentManager.g0(args, "FeedbackDialogFragmentResultKey")
  }

  companion object {
    @JvmField val chatLoadingStateConverter = ChatLoadingStateConverter(27)
  }
}
