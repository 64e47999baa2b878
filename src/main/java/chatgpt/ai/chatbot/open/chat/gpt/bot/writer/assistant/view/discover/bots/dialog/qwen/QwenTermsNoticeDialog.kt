/*
 * Shows a terms notice whose body text holds a tappable link, and sends the user's choice onward.
 * Continue calls the Koin-provided view model and then closes the dialog, while Cancel only closes
 * it. The view binding is bound to the layout that is passed to the base class constructor.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.bots.dialog.qwen

import android.text.method.LinkMovementMethod
import androidx.navigation.fragment.navArgs
import base.BaseDialogFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.DialogQwenTermsNoticeBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.getFormattedText
import org.koin.androidx.viewmodel.ext.android.viewModel
import qwenterms.QwenTermsNoticeArgs
import qwenterms.QwenTermsNoticeViewModel

class QwenTermsNoticeDialog : BaseDialogFragment(R.layout.dialog_qwen_terms_notice) {

    private val navArgs: QwenTermsNoticeArgs by navArgs()
    private val viewModel: QwenTermsNoticeViewModel by viewModel()
    private val binding: DialogQwenTermsNoticeBinding by viewBinding(DialogQwenTermsNoticeBinding::bind)

    override fun setupViews() {
        with(binding) {
            // The terms address is passed into the formatted string resource, so the resource's
            // placeholder sets where the link appears in the text.
            termsText.text = getFormattedText(
                R.string.discover_bots_ai_search_terms_notice_text,
                "https://app.example/terms/"
            )
            // Without LinkMovementMethod the link spans would still be drawn but would not respond
            // to taps.
            termsText.movementMethod = LinkMovementMethod.getInstance()

            continueButton.setOnClickListener { viewModel.onContinueClick(); dismiss() }
            // Continue stores the acceptance and closes the notice. Cancel only dismisses it and
            // never reaches the view model, so the notice shows again next time.
            cancelButton.setOnClickListener { dismiss() }
        }
    }

    /**
     * This dialog has no behaviour to set up beyond the click listeners in setupViews.
     */
    override fun setupBehavior() = Unit
}
