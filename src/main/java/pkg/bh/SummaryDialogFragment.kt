/*
 * Presents three clickable areas, each mapped to one SummaryAction, and hands the chosen action
 * back through the fragment result API before closing itself. A receiver must listen on the
 * request key and read the action from the bundle key used in sendActionResult.
 */
package pkg.bh

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import by.kirich1409.viewbindingdelegate.viewBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.FragmentSummaryDialogBinding
import p7.BaseDialogFragment

class SummaryDialogFragment : BaseDialogFragment(R.layout.fragment_summary_dialog) {
    private val viewBinding by viewBinding(FragmentSummaryDialogBinding::bind)

    /**
     * Publishes the action first, then closes with dismissNow, which removes the dialog
     * immediately instead of on a later frame.
     */
    fun sendActionResult(action: SummaryAction) {
        setFragmentResult(
            "SummaryDialogFragmentResultKey",
            bundleOf("SummaryDialogFragmentResultKeyActionResultKey" to action)
        )
        dismissNow()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.summaryClickableArea1.setOnClickListener {
            sendActionResult(SummaryAction.SUMMARIZE_YOUTUBE_FILE)
        }

        viewBinding.summaryClickableArea2.setOnClickListener {
            sendActionResult(SummaryAction.SUMMARIZE_TEXT_FILE)
        }

        viewBinding.summaryClickableArea3.setOnClickListener {
            sendActionResult(SummaryAction.SUMMARIZE_PDF_FILE)
        }
    }
}
