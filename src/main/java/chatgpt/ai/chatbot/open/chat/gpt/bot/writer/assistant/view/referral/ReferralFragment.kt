/*
 * Shows a referral screen that forwards button taps to ReferralViewModel and renders its state and
 * one-off events. onViewCreated starts two collectors tied to the view lifecycle. One turns events
 * into snackbars or error dialogs. The other runs separate child coroutines for the UI state and
 * for the rewards flag. The terms line is built once, with one substring colored.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.referral

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.core.content.ContextCompat
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.snackbar.Snackbar
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.FragmentReferralBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ConfirmationDialogWithAction
import unnamed.applyForwardTransitions
import unnamed.setOnClickAnimation
import viewutils.applyWindowInsets as handleInsets

class ReferralFragment : Fragment(R.layout.fragment_referral) {

    /**
     * The delegate binds from the fragment's view, so read it only while that view exists.
     */
    private val viewBinding by viewBinding(FragmentReferralBinding::bind)
    private val viewModel: ReferralViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyForwardTransitions()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts when the view reaches STARTED and is cancelled when it drops
            // below, so events are not handled while the screen is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { handleEventState(it) }
            }
        }

        val binding = viewBinding
        binding.root.handleInsets()

        binding.inviteButton.setOnClickAnimation(
            onClick = {
                viewModel.inviteReferralClicked()
            },
        )

        binding.copyButton.setOnClickListener {
            viewModel.copyCodeClicked()
        }
        binding.shareButton.setOnClickListener {
            viewModel.shareCodeClicked()
        }

        // The same highlight string is the format argument and the substring to color, so it is
        // looked up again in the formatted result.
        val highlightText = getString(R.string.referral_terms_of_use_v2_highlight)
        initTermsView(
            text = getString(R.string.referral_terms_of_use_v2, highlightText),
            highlightText = highlightText,
            highlightColor = ContextCompat.getColor(requireContext(), R.color.white),
        )

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each collectLatest suspends until cancelled, so the two collectors need their
                // own child coroutines. Run in sequence, the second would never start.
                launch {
                    viewModel.uiState.collectLatest { uiState ->
                        viewBinding.invitesCountView.text = uiState.invites.toString()
                        viewBinding.rewardsCountView.text = uiState.rewards.toString()
                        viewBinding.codeView.text = uiState.code
                        // context? yields null text instead of throwing when the fragment is
                        // detached, unlike requireContext.
                        viewBinding.linkView.text = context?.getString(
                            R.string.referral_share_link_message,
                            uiState.link.toString()
                        )
                        // The listener is replaced on every state emission but always triggers the
                        // same view model action.
                        viewBinding.linkView.setOnClickListener {
                            viewModel.shareLinkClicked()
                        }
                    }
                }

                launch {
                    viewModel.rewards.collectLatest { hasRewards ->
                        if (hasRewards) {
                            ConfirmationDialogWithAction(
                                onConfirm = {
                                    viewModel.shareCodeClicked()
                                }
                            ).showAnchored(
                                viewBinding.root,
                                viewModel.connectivity.hapticsEnabled.value
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Copied and Invited show a short snackbar with a fixed string, and Error shows the dialog the
     * event carries.
     */
    private fun handleEventState(state: Event) {
        when (state) {
            Event.Copied -> {
                showSystemSnackbar(R.string.referral_link_copied)
            }

            Event.Invited -> {
                showSystemSnackbar(R.string.referral_code_sent)
            }

            is Event.Error -> state.dialog.show(requireContext())
        }
    }

    private fun showSystemSnackbar(message: Int) {
        Snackbar.make(viewBinding.root, message, Snackbar.LENGTH_SHORT).show()
    }

    // Colors the highlighted part of the terms text.
    private fun initTermsView(text: String, highlightText: String, highlightColor: Int) {
        val fullText: String = text
        val mutableText = SpannableString(fullText)
        // This expects highlightText to occur in text. For example, with text "Read our Terms" and
        // highlight "Terms", spanStart is 9 and spanEnd is 14.
        val spanStart = fullText.indexOf(highlightText)
        val spanEnd = spanStart + highlightText.length

        // EXCLUSIVE_EXCLUSIVE keeps the color from spreading to characters later inserted at
        // either edge of the span.
        mutableText.setSpan(
            ForegroundColorSpan(highlightColor),
            spanStart,
            spanEnd,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        viewBinding.termsView.text = mutableText
    }
}
