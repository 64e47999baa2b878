/*
 * Applies emitted values to CoreChatFragment's views, with the id given at construction choosing
 * how emit casts and uses each value. Most branches push a state straight into the user input, the
 * buttons or the legal disclaimer. Others lazily build and cache the memory validation card,
 * animate the input's height, show dialogs, snackbars or a balloon, and reset the banner action
 * flow once handled. The state involved (cached card, balloon, banner controller) lives on the
 * fragment, so the collector keeps none of its own.
 */
package unnamed

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.CoreChatFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ShowBannerAction
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.TextInputSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.report.ReportSaveResult

import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView

import kotlinx.coroutines.flow.update

/**
 * id must match the element type of the flow being collected, since a wrong pairing fails at that
 * branch's cast with ClassCastException.
 */
public class CoreChatFragmentCollector(
    private val fragment: CoreChatFragment,
    private val id : Int,
) : ValueCollector<Any?> {
    /**
     * Returns Unit once the value is applied, and returns null only on the missing-view paths
     * after throwNullPointer.
     */
    override fun emit(value: Any?, continuation: ResumableCallback<Unit>): Any? {
        when (id) {
            0 -> {
                val state = value as MemoryValidationState
                when (state) {
                    is MemoryValidationText -> {
                        val text = state.text
                        // Blank text leaves the card, its content and the container's visibility
                        // untouched.
                        if (text.isNotBlank()) {
                            var card = fragment.memoryValidationCard
                            // The card is inflated and wired only once and then cached on the
                            // fragment, so later texts only replace its content.
                            if (card == null) {
                                // Inflated without attaching to the container so it can be wrapped
                                // in MemoryValidationView first; it is added to the container at
                                // the end of this block.
                                val cardView = LayoutInflater.from(fragment.requireContext())
                                    .inflate(R.layout.layout_memory_validation_card, fragment.binding.memoryValidationContainer, false)
                                // Each required child is looked up in turn, and a missing one
                                // reports its resource name and ends this emit.
                                val dislikeButton = findChildView(R.id.btn_memory_validation_dislike, cardView) as MaterialButton?
                                if (dislikeButton == null) {
                                    throwNullPointer("Missing required view with ID: "
                                        .plus(cardView.resources.getResourceName(R.id.btn_memory_validation_dislike)))
                                    return null
                                }
                                val likeButton = findChildView(R.id.btn_memory_validation_like, cardView) as MaterialButton?
                                if (likeButton == null) {
                                    throwNullPointer("Missing required view with ID: "
                                        .plus(cardView.resources.getResourceName(R.id.btn_memory_validation_like)))
                                    return null
                                }
                                val content = findChildView(R.id.memory_validation_content, cardView) as TextView?
                                if (content == null) {
                                    throwNullPointer("Missing required view with ID: "
                                        .plus(cardView.resources.getResourceName(R.id.memory_validation_content)))
                                    return null
                                }
                                card = MemoryValidationView(cardView as MaterialCardView, dislikeButton, likeButton, content)
                                fragment.memoryValidationCard = card
                                likeButton.setOnClickListener { fragment.viewModel.onLikeClicked() }
                                dislikeButton.setOnClickListener { fragment.viewModel.onDislikeClicked() }
                                fragment.binding.memoryValidationContainer.addView(cardView)
                            }
                            card.content.text = text
                            fragment.binding.memoryValidationContainer.animateVisibility(true, 200L)
                        }
                    }
                    MemoryValidationNone -> {
                        // Hiding animates the whole container but keeps the cached card, so a
                        // later text reuses it.
                        fragment.binding.memoryValidationContainer.animateVisibility(false, 200L)
                    }
                }
            }
            1 -> {
                val value = value as ButtonState
                fragment.binding.userInput.buttonState = value
            }
            2 -> {
                val value = value as Boolean
                fragment.binding.userInput.setIsKeyboardVisible(value)
            }
            3 -> {
                when (val value = value as ImageSource) {
                    is ImageSourceWrapper -> {
                        // With the negative prompt active, value.text is placed into the negative
                        // prompt. Otherwise the text is treated as microphone input.
                        val needPrompt = (fragment.viewModel.negativePromptHolder.flow.value as NegativePromptState).isNegativePromptActivated
                        if (needPrompt) {
                            fragment.binding.userInput.negativePromptText = value.text.trim().toString()
                        } else {
                            fragment.viewModel.inputSource = TextInputSource.Microphone
                            fragment.binding.userInput.recognitionText = value.text.trim().toString()
                        }
                    }
                    is ImageSourceNone -> Unit
                }
            }
            4 -> {
                val value = value as TtiButtonState
                fragment.binding.userInput.setTTIButtonState(value)
            }
            5 -> {
                val value = value as NegativePromptState
                fragment.binding.userInput.negativePromptState = value
            }
            6 -> {
                // The Unit payload is only a signal, and each emission produces one haptic click
                // on the send button.
                val value = value as Unit
                fragment.binding.sendButton.performHapticClick()
            }
            7 -> {
                val value = value as Boolean
                // false is ignored, because this branch only ever hides the keyboard.
                if (value) fragment.hideKeyboard()
            }
            8 -> {
                val value = value as Boolean
                fragment.binding.userInput.hasFullScreenInput = value
            }
            9 -> {
                val state = value as LegalDisclaimerState
                with(fragment.binding.legalDisclaimer) {
                    // The assistants-only case must be checked first, or every visible disclaimer
                    // would take the all-charts text.
                    when {
                        state.disclaimerVisible && state.assistantsOnly -> {
                            text = fragment.getString(R.string.legal_disclaimer_assistants_charts)
                            visibility = View.VISIBLE
                        }
                        state.disclaimerVisible -> {
                            text = fragment.getString(R.string.legal_disclaimer_all_charts)
                            visibility = View.VISIBLE
                        }
                        else -> {
                            // The hidden state also clears the text, not just the visibility.
                            text = ""
                            visibility = View.GONE
                        }
                    }
                }
            }
            10 -> {
                val value = value as ContentState
                fragment.binding.userInput.hintCompact = value.formatHint(fragment.requireContext())
            }
            11 -> {
                val value = value as Unit
                // Each signal disables text input, and no branch here turns it back on.
                fragment.binding.userInput.setTextInputEnabled(false)
            }
            12 -> {
                val uris = value as List<Uri>
                fragment.binding.userInput.fileAttachState = uris
            }
            13 -> {
                val state = value as LimitsState
                // Does nothing while limitsCounterView is null; the two lambdas send
                // subscription-image and counter clicks back to the fragment.
                fragment.binding.userInput.limitsCounterView?.updateState(
                    state,
                    { fragment.onSubscriptionsImageClick() },
                    { fragment.onLimitsCounterClick() },
                )
            }
            14 -> {
                (value as ConfirmationDialog?)?.showAnchored(fragment.view, fragment.viewModel.shouldShowAnchor())
                fragment.bannerController.refresh()
            }
            15 -> {
                val isLoading = value as Boolean
                with(fragment.binding.userInput) {
                    // While loading, the stop button shows and voice mode is off, and both flip
                    // back when loading ends.
                    stopButtonVisibility = isLoading
                    voiceModeEnabled = !isLoading
                }
            }
            16 -> {
                val value = value as Boolean
                if (value) {
                    fragment.hideKeyboard()
                    // Closing also hides the banner by clearing the controller's shared flag.
                    fragment.bannerController.isBannerShown.value = false
                }
            }
            17 -> {
                val view = fragment.requireView()
                val messageResId = when (value as ReportSaveResult) {
                    ReportSaveResult.Success -> R.string.music_generation_saved
                    // A save error reuses the network error dialog title as the snackbar message.
                    ReportSaveResult.SaveError -> R.string.common_network_error_dialog_title
                }
                showSnackbar(messageResId, view)
            }
            18 -> {
                val visible = value as Boolean
                val input = fragment.binding.userInput
                // isExpanded is set before any animation and even when no animation runs.
                input.isExpanded = visible

                // collapsedHeight serves both as the height to grow to and as the height restored
                // after collapsing.
                val expandedHeight = input.collapsedHeight
                val duration = 250L
                val animator = ViewHeightAnimator(input)

                if (visible) {
                    // Expansion animates only from a non-visible state: it starts at height 0 and
                    // alpha 0, grows to collapsedHeight and fades in over 250 ms, and applies the
                    // expanded layout in the animator callback.
                    if (input.visibility != View.VISIBLE) {
                        input.layoutParams.height = 0
                        input.alpha = 0f
                        input.visibility = View.VISIBLE
                        animator.animate(0, expandedHeight, 0f, 1f, duration) {
                            input.applyExpandedLayout()
                        }
                    }
                } else {
                    // Collapsing runs only while visible: it shrinks from the measured height to 0
                    // while fading out. The callback then resets layoutParams.height to
                    // collapsedHeight.
                    if (input.visibility == View.VISIBLE) {
                        val currentHeight = input.height
                        val targetHeight = 0
                        animator.animate(currentHeight, targetHeight, 1f, 0f, duration) {
                            input.applyCollapsedLayout()
                            input.layoutParams.height = expandedHeight
                        }
                    }
                }
            }
            19 -> {
                val value = value as ChatActionsState
                fragment.binding.actionButton.animateVisibility(value.isShareIconVisible, 200L)
                fragment.binding.actionButton.isEnabled = value.isShareIconEnabled
                // Reset button state is applied only once the layout is ready, while the share
                // button is updated on every emission.
                if (fragment.isLayoutReady()) {
                    fragment.binding.resetButton.visibility = if (value.isResetButtonVisible) View.VISIBLE else View.GONE
                    fragment.binding.resetButton.isEnabled = value.isResetButtonEnabled
                }
            }
            20 -> {
                val event = value as ShowBannerAction
                when (event) {
                    ShowBannerAction.None -> Unit
                    ShowBannerAction.Show -> fragment.showBanner(BannerFromUi.LIMITS)
                    ShowBannerAction.ShowCVariant -> fragment.showBanner(BannerFromUi.LIMIT_COUNTER_C_VARIANT)
                    ShowBannerAction.HideCGroup -> {
                        fragment.binding.userInput.apply {
                            // INVISIBLE keeps the icons' space in the layout while hiding them.
                            binding.leftIcon.visibility = View.INVISIBLE
                            binding.rightIcon.visibility = View.INVISIBLE
                            text = ""
                        }
                        fragment.viewModel.setBannerVisible(false)
                    }
                }
                // Resetting to None after each action lets the same action be emitted again,
                // because a state flow drops a value equal to its current one.
                fragment.viewModel.bannerActionFlow.update { ShowBannerAction.None }
            }
            21 -> {
                val value = value as ConfirmationDialog
                value.showAnchored(fragment.view, fragment.viewModel.shouldShowAnchor())
            }
            else -> {
                // Any id above 21 is treated as the superchat balloon flag.
                val state = value as Boolean
                if (state) {
                    // An existing balloon is dismissed before a new one replaces it, so the
                    // fragment keeps at most one reference.
                    fragment.superchatBalloon?.dismiss()
                    fragment.superchatBalloon = BalloonFactory.create(
                        context = fragment.requireActivity(),
                        lifecycleOwner = fragment.viewLifecycleOwner,
                        anchorView = fragment.binding.userInput.superchatSwitcherView,
                        createMessageFunction = fragment::createSuperchatMessage,
                    )
                } else {
                    fragment.superchatBalloon?.dismiss()
                }
            }
        }
        return Unit
    }
}
