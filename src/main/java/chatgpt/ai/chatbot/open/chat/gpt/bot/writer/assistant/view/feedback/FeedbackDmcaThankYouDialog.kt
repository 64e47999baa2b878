/*
 * Shows a thank-you dialog after a report or feedback is sent, with the summary text chosen by the
 * isFeedback argument. Either button navigates up, and any dismissal tells the parent fragment
 * manager through a fragment result, so the parent can react once the dialog is gone.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.feedback

import android.content.DialogInterface
import android.os.Bundle
import androidx.navigation.fragment.navArgs
import base.BaseDialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.DialogFeedbackDmcaThankYouBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.findNavController
import unnamed.FeedbackDmcaThankYouDialogArgs

class FeedbackDmcaThankYouDialog : BaseDialogFragment(R.layout.dialog_feedback_dmca_thank_you) {

    /**
     * Nothing is observed, since the dialog only reads its args.
     */
    override fun setupObservers() {}

    private val viewBinding: DialogFeedbackDmcaThankYouBinding by viewBinding(DialogFeedbackDmcaThankYouBinding::bind)

    private val args: FeedbackDmcaThankYouDialogArgs by navArgs()

    override fun setupViews() {
        // isFeedback true gives the feedback summary, and false gives the DMCA report summary.
        viewBinding.summaryText.setText(if (args.isFeedback) R.string.text_feedback_summary else R.string.text_dmca_report_summary)
        // Both buttons close the dialog.
        viewBinding.primaryButton.setOnClickListener { findNavController()?.navigateUp() }
        viewBinding.secondaryButton.setOnClickListener { findNavController()?.navigateUp() }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs whichever way the dialog closes, including through the buttons' navigateUp. The
        // empty result bundle means listeners on this key learn only that the dialog closed.
        super.onDismiss(dialog)
        // Tells the parent that the dialog was dismissed
        parentFragmentManager.setFragmentResult("FeedbackDmcaDialogFragmentResultKey", Bundle(0))
    }

    companion object
}
