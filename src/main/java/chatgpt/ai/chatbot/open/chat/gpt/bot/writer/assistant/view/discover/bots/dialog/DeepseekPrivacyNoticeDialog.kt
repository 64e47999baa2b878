/*
 * Shows the privacy notice as a full-width dialog over a heavily dimmed background, with a
 * clickable policy link inside the description text. onCreateView clears the window background,
 * and onStart sets the size and dim once the window is shown. onViewCreated builds the link span
 * from the bracket-marked string resource. It also wires the close button, the agree checkbox and
 * the continue button to listeners built with this dialog. Last, it launches the state-collecting
 * coroutine through launchOnLifecycle.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.bots.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.DialogDeepseekPrivacyNoticeBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.launchOnLifecycle
import delegates.viewBinding
import lambdas.DialogClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import privacynotice.DeepseekPolicyNoticeViewModel
import privacynotice.DeepseekPrivacyNoticeDialogArgs
import privacynotice.PrivacyCheckedChangeListener
import spans.PolicyLinkSpan

class DeepseekPrivacyNoticeDialog : DialogFragment(R.layout.dialog_deepseek_privacy_notice) {
    val args: DeepseekPrivacyNoticeDialogArgs by navArgs()
    val viewModel: DeepseekPolicyNoticeViewModel by viewModel()
    val binding: DialogDeepseekPrivacyNoticeBinding by viewBinding(DialogDeepseekPrivacyNoticeBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Makes the window background transparent so that only the inflated layout draws.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // Width fills the parent and height wraps the content; together with the dim of 0.9f set
        // below, most of the screen behind is darkened.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val attributes = dialog?.window?.attributes
        attributes?.dimAmount = 0.9f
        dialog?.window?.attributes = attributes
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val views = binding
        val privacy = getString(R.string.privacy_notice)
        // The link text is marked with square brackets in the string resource
        val linkText = privacy.substring(privacy.indexOf('[') + 1, privacy.indexOf(']'))
        val linkSpan = PolicyLinkSpan(this, 2)
        val plainText = privacy.replace("[", "").replace("]", "")
        val spannable = SpannableString(plainText)
        // Example: "Read our [Privacy Policy] here" gives linkText "Privacy Policy" and plainText
        // "Read our Privacy Policy here", with start 9 and end 23. The span covers the first
        // occurrence of the link text, and the resource must contain '[' before ']', or substring
        // throws.
        val start = plainText.indexOf(linkText)
        spannable.setSpan(linkSpan, start, linkText.length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.descriptionText.text = spannable
        // Without a LinkMovementMethod, the TextView does not pass taps on to clickable spans.
        binding.descriptionText.movementMethod = LinkMovementMethod.getInstance()
        views.closeButton.setOnClickListener(DialogClickListener(this, 11))
        views.agreeCheckBox.setOnCheckedChangeListener(PrivacyCheckedChangeListener(this, 0))
        views.continueButton.setOnClickListener(ContinueClickListener(this))
        launchOnLifecycle(DeepseekPrivacyNoticeDialogSetupDataSuspendLambda(this, null))
    }
}
