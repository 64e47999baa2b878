/*
 * Shows a dialog telling the user they have reached the image edit limit, with three choices:
 * subscribe, watch a rewarded ad, or close. The view model's uiState flow drives the view. Loading
 * locks the buttons and cancelling behind a progress bar, Content fills in the message and ad
 * controls, and Dismiss closes the dialog. Button taps go back to the host as empty fragment
 * results, one request key per choice. Visibility is reported through emitShowEvent, true in
 * onStart and false on close or dismiss.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.limit

import android.graphics.drawable.ColorDrawable
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.texttoimage.TextToImageEditLimit.Action
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.DialogReferralUpgradeBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.launchOnViewLifecycle
import viewbinding.viewBinding
import viewmodel.ImageEditLimitViewModel

class ImageEditLimitDialogFragment : DialogFragment(R.layout.dialog_referral_upgrade) {

    private val viewModel by viewModels<ImageEditLimitViewModel>()

    private val viewBinding by viewBinding(DialogReferralUpgradeBinding::bind)

    /**
     * A back press or outside touch takes the same path as the close button, so Close is tracked
     * and the close result is sent.
     */
    override fun onCancel(dialog: DialogInterface) {
        closeDialog()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Reports the dialog as hidden on every dismissal, including dismiss() from the Dismiss
        // state; a cancel runs closeDialog first, so false is emitted twice then.
        viewModel.emitShowEvent(false)

        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()

        // Runs after super.onStart, which shows the dialog, so the full width and content height
        // apply to the visible window.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        viewModel.emitShowEvent(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Clears the window background so only the layout's own background shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewBinding) {
            buttonClose.setOnClickListener { closeDialog() }

            buttonSubscribe.setOnClickListener {
                // The view model handles navigation, and the host also gets an empty result under
                // the upgrade key.
                viewModel.emitNavigationAction(ImageEditLimitNavigationAction.GoToSubscription)

                setFragmentResult(UPGRADE_SUBSCRIPTION_FROM_IMAGE_EDIT_LIMIT_REQUEST, Bundle())
            }

            buttonWatchAd.setOnClickListener {
                setFragmentResult(WATCH_AD_FROM_IMAGE_EDIT_LIMIT_REQUEST, Bundle())
            }
        }

        launchOnViewLifecycle {
            viewModel.uiState.collect { state ->
                when (state) {
                    is ImageEditLimitUiState.Loading -> setProgressBar(true)
                    is ImageEditLimitUiState.Content -> {
                        setProgressBar(false)
                        dialog?.setCancelable(true)

                        with(viewBinding) {
                            // With remainingUsageCount 3, the first format argument is the string
                            // "3", and editLimit is passed as it is as the second.
                            tvMessage.text = requireContext().getString(
                                R.string.image_edit_limit_message,
                                state.remainingUsageCount.toString(),
                                state.editLimit
                            )
                            loadingIndicator.isVisible = state.isLoadingRewardAds
                            buttonWatchAd.isVisible = state.showRewardAdsButton
                        }
                    }
                    ImageEditLimitUiState.Dismiss -> {
                        dismiss()
                    }
                }
            }
        }
    }

    /**
     * While loading, every button and back or outside cancelling is locked, so no action runs
     * mid-load; passing false restores them all.
     */
    private fun setProgressBar(isActive: Boolean) {
        viewBinding.progressBar.isVisible = isActive
        if (isActive) {
            viewBinding.buttonClose.isEnabled = false
            viewBinding.buttonSubscribe.isEnabled = false
            viewBinding.buttonWatchAd.isEnabled = false
            dialog?.setCancelable(false)
        } else {
            viewBinding.buttonClose.isEnabled = true
            viewBinding.buttonSubscribe.isEnabled = true
            viewBinding.buttonWatchAd.isEnabled = true
            dialog?.setCancelable(true)
        }
    }

    /**
     * Does not dismiss the dialog itself: it reports it hidden, tracks Close, and sends an empty
     * result under the "key_image_edit_limit" key for the host to handle.
     */
    fun closeDialog() {
        viewModel.emitShowEvent(false)
        viewModel.trackClickEvent(Action.Close)

        setFragmentResult("key_image_edit_limit", bundleOf())
    }

}
