/*
 * Shows a warning dialog and reports the user's choice to the caller as a fragment result under
 * SubscriptionActiveWarningDialogResult.KEY, then dismisses itself. What the primary button
 * reports depends on the navigation arguments: Close when proActivated is true, otherwise
 * ContinueBuy carrying args.plan. The secondary button and the animated view always report Close.
 * Every path sets the result before calling dismiss(), so the caller gets exactly one result per
 * tap.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.bots.dialog.subscription

import androidx.navigation.fragment.navArgs
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import unnamed.BaseBindingDialogFragment
import unnamed.DialogSubscriptionActiveWarningBinding
import unnamed.SubscriptionActiveWarningDialogArgs
import unnamed.ViewBindingProperty
import unnamed.animateOnClick

class SubscriptionActiveWarningDialog :
    BaseBindingDialogFragment(R.layout.dialog_subscription_active_warning) {

    private val binding by ViewBindingProperty(DialogSubscriptionActiveWarningBinding::bind)

    private val args by navArgs<SubscriptionActiveWarningDialogArgs>()

    override fun initViews() {

    }

    override fun setupListeners() {
        binding.apply {
            primaryButton.setOnClickListener {
                // When proActivated is true this button does the same as the secondary one. Only
                // when it is false is args.plan passed on for the purchase to go ahead.
                if (args.proActivated) {
                    setFragmentResult(
                        requestKey = SubscriptionActiveWarningDialogResult.KEY,
                        result = SubscriptionActiveWarningDialogResult.Close
                    )
                    dismiss()
                } else {
                    setFragmentResult(
                        requestKey = SubscriptionActiveWarningDialogResult.KEY,
                        result = SubscriptionActiveWarningDialogResult.ContinueBuy(args.plan)
                    )
                    dismiss()
                }
            }

            secondaryButton.setOnClickListener {
                setFragmentResult(
                    requestKey = SubscriptionActiveWarningDialogResult.KEY,
                    result = SubscriptionActiveWarningDialogResult.Close
                )
                dismiss()
            }

            // Close is sent only when the click animation ends, not on the tap itself, so the
            // dialog stays visible until the animation finishes.
            animatedView.animateOnClick(
                onAnimationEnd = {
                    setFragmentResult(
                        requestKey = SubscriptionActiveWarningDialogResult.KEY,
                        result = SubscriptionActiveWarningDialogResult.Close
                    )
                    dismiss()
                }
            )
        }
    }
}
