/*
 * Shows a privacy notice whose accept button follows the agree checkbox. Accepting asks the view
 * model to record consent. The dialog closes when the view model's state reports acceptance, while
 * decline closes it with nothing recorded.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.bots.dialog.deepseek

import android.text.method.LinkMovementMethod
import androidx.navigation.fragment.navArgs
import base.BaseDialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.getFormattedText
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.DialogDeepseekPrivacyNoticeBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.launchOnViewLifecycle
import deepseeknotice.DeepseekPolicyNoticeViewModel
import deepseeknotice.DeepseekPrivacyNoticeArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class DeepseekPrivacyNoticeDialog : BaseDialogFragment(R.layout.dialog_deepseek_privacy_notice) {

    private val navArgs by navArgs<DeepseekPrivacyNoticeArgs>()
    private val viewModel by viewModel<DeepseekPolicyNoticeViewModel>()
    private val binding by viewBinding(DialogDeepseekPrivacyNoticeBinding::bind)

    override fun setupData() {
        launchOnViewLifecycle {
            // Dismissal follows the state rather than the click, so the dialog stays open until
            // the view model reports acceptance, and any true value seen while the view is alive
            // closes it.
            viewModel.state.collect { isAccepted ->
                if (isAccepted) dismissAllowingStateLoss()
            }
        }
    }

    override fun setupViews() {
        with(binding) {
            tvPrivacyDescriptionDeepseekPrivacyNotice.text =
                getFormattedText(R.string.chatbox_string_url_privacy_policy, "https://company.example/privacy/")
            // Without a link movement method, links in the formatted text would show but not
            // respond to taps.
            tvPrivacyDescriptionDeepseekPrivacyNotice.movementMethod = LinkMovementMethod.getInstance()

            btnAcceptDeepseekPrivacyNotice.setOnClickListener { viewModel.onContinueClick() }
            // The accept button's enabled flag is tied only to this checkbox, so unchecking it
            // disables accepting again.
            cbAgreeDeepseekPrivacyNotice.setOnCheckedChangeListener { _, isChecked ->
                btnAcceptDeepseekPrivacyNotice.isEnabled = isChecked
            }
            tvDeclineDeepseekPrivacyNotice.setOnClickListener { dismissAllowingStateLoss() }
        }
    }
}
