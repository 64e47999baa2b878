package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.feedback

import android.content.DialogInterface
import android.os.Bundle
import androidx.navigation.fragment.navArgs
import basedialog.BaseDialogFragment
import bindingdelegate.LazyUtils
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.DialogFeedbackDmcaThankYouBinding
import feedbacknav.FeedbackDmcaThankYouDialogArgs
import feedbacknav.GeniusStorytellingInteractor
import feedbacknav.ThankYouClickListener

class FeedbackDmcaThankYouDialog : BaseDialogFragment(R.layout.dialog_feedback_dmca_thank_you) {

    override fun setupObservers() {}

    private val viewBinding: DialogFeedbackDmcaThankYouBinding by LazyUtils.viewBindingDelegate(GeniusStorytellingInteractor(0))

    private val args: FeedbackDmcaThankYouDialogArgs by navArgs()

    override fun setupViews() {
        // One dialog serves both flows; isFeedback picks the feedback summary, otherwise the DMCA
        // report summary.
        viewBinding.summaryText.setText(if (args.isFeedback) R.string.text_feedback_summary else R.string.text_dmca_report_summary)
        // Both buttons share one listener type; the second argument, 0 or 1, tells them apart.
        viewBinding.primaryButton.setOnClickListener(ThankYouClickListener(this, 0))
        viewBinding.secondaryButton.setOnClickListener(ThankYouClickListener(this, 1))
    }

    /**
     * Called for every dismissal, whether by button, back press or outside tap, so the result is
     * posted however the dialog closes.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Tells the parent that the dialog was dismissed
        parentFragmentManager.g0(Bundle(0), "FeedbackDmcaDialogFragmentResultKey")
    }

    companion object
}
