/*
 * Turns each BannerEvent from the chat's event flow into one UI effect on CoreChatFragment: input
 * text edits, prompt and suggestion changes, navigation, dialogs, toasts, attachments or a
 * tooltip. emit only forwards to handleEvent, which chooses a branch by subtype. Most branches
 * hand off straight to the fragment or its view models. ShowHint does the most work: it picks an
 * anchor view, shows a balloon at once if the anchor is already laid out, or else defers through a
 * layout-change listener. The shown balloon is stored in fragment.balloon and checked against
 * BalloonTracker.balloonRef.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core

import android.view.View
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.hints.HintId
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.findNavController
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.navigateToId
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.popToStart
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.feedback.ReportArgs
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.superchat.views.SuperChatSwitcherView
import com.skydoves.balloon.ArrowOrientation
import kotlinx.coroutines.flow.FlowCollector
import unnamed.BalloonFactory
import unnamed.BalloonTracker
import unnamed.BannerEvent
import unnamed.ClearBanner
import unnamed.ClearPrompt
import unnamed.ClearUserInput
import unnamed.DbInsertHelper
import unnamed.DismissAttachMenu
import unnamed.FileAttach
import unnamed.GeniusAlertDialog
import unnamed.GeniusAlertDialogButton
import unnamed.HideSuggestions
import unnamed.NavigateReport
import unnamed.NavigateSelectTextAction
import unnamed.NavigateToStart
import unnamed.ResetAttachments
import unnamed.SetAttachment
import unnamed.SetPrompt
import unnamed.SetUserInput
import unnamed.ShareChatRequest
import unnamed.ShowDeepSearchLimit
import unnamed.ShowHint
import unnamed.ShowLinkSheet
import unnamed.ShowLockedBanner
import unnamed.ShowRateDialog
import unnamed.ShowResetDialog
import unnamed.ShowSuggestions
import unnamed.ShowToast
import unnamed.TooltipShowOnLayout
import unnamed.Unreachable

/**
 * Holds no state of its own; all effects go through the fragment it wraps.
 */
internal class CoreChatEventCollector(
    private val fragment: CoreChatFragment
) : FlowCollector<BannerEvent> {

    override suspend fun emit(value: BannerEvent) {
        handleEvent(value)
    }

    suspend fun handleEvent(event: BannerEvent) {
        when (event) {
            is ShowLockedBanner -> {
                // A null notSentText leaves the current input as it is; otherwise the unsent text
                // is put back before the banner appears.
                event.notSentText?.let { fragment.binding.inputView.setText(it) }
                fragment.showBanner(event.banner)
            }

            is ClearUserInput -> {
                fragment.binding.inputView.setText("")
            }

            is SetUserInput -> fragment.binding.inputView.setText(event.message)

            is ClearPrompt -> {
                // ClearPrompt and SetPrompt share setPrompt, with null meaning no prompt.
                fragment.setPrompt(null)
            }

            is SetPrompt -> {
                fragment.setPrompt(event.prompt)
            }

            is HideSuggestions -> {
                fragment.hideSuggestions()
            }

            is ShowSuggestions -> {
                fragment.showSuggestions(event.suggestions)
            }

            is ShowDeepSearchLimit -> {
                // If findNavController returns null, the dialog is not shown and nothing else
                // happens.
                fragment.findNavController()?.navigateToId(
                    R.id.deepSearchProLimitDialog, null, null
                )
            }

            is ShareChatRequest -> {
                fragment.handleShareChat(event.chatId, event.source)
            }

            is NavigateReport -> {
                fragment.navigateToReport(ReportArgs.Text(event.messageId))
            }

            is NavigateSelectTextAction -> {
                fragment.navigateSelectText(event.messageId)
            }

            is ShowRateDialog -> {
                // requireContext throws IllegalStateException if the fragment is not attached when
                // this event arrives.
                DbInsertHelper.show(fragment.requireContext())
            }

            is ShowToast -> {
                fragment.showToast(event.message)
            }

            is ClearBanner -> {
                fragment.clearBanner()
            }

            is DismissAttachMenu -> {
                fragment.dismissAttachMenu()
            }

            is ResetAttachments -> {
                // Passing null to setAttachments is how every attachment is reset.
                fragment.setAttachments(null)
            }

            is NavigateToStart -> {
                fragment.popToStart()
            }

            is ShowHint -> {
                val hintId = event.hintId
                val target: View
                val textRes: Int
                val arrowOrientation: ArrowOrientation
                val yOff: Int
                // Each known hint fixes its anchor, arrow side, text and vertical offset, for
                // example NewChat gives the new-chat button, TOP, 14. Any other HintId returns
                // from handleEvent before the old balloon is dismissed.
                when (hintId) {
                    HintId.SuperChatSwitcher -> {
                        target = fragment.binding.inputView.getSuperchatSwitcherView()
                        arrowOrientation = ArrowOrientation.BOTTOM
                        textRes = R.string.hint_switcher
                        yOff = 2
                    }

                    HintId.NewChat -> {
                        target = fragment.binding.newChatButton
                        arrowOrientation = ArrowOrientation.TOP
                        textRes = R.string.hint_new_chat
                        yOff = 14
                    }

                    else -> return
                }
                // An existing balloon is dismissed even when the new one is deferred or skipped
                // below.
                fragment.balloon?.dismiss()
                // The balloon is built now only if the anchor has been laid out and has no layout
                // pending, so its position and size are settled.
                if (target.isLaidOut && !target.isLayoutRequested()) {
                    // A missing or cleared reference counts as not showing. If a tracked balloon
                    // is visible, no balloon is created and the hint is not marked as shown.
                    val visible = BalloonTracker.balloonRef?.get()?.isShowing == true
                    if (!visible) {
                        // Only the switcher anchor gets the highlight. For NewChat the cast gives
                        // null, so both highlight calls do nothing.
                        val switcherView = target as? SuperChatSwitcherView
                        switcherView?.setFirstHintHighlight(true)
                        fragment.balloon =
                            BalloonFactory.create(
                                activity = fragment.requireActivity(),
                                anchorView = target,
                                text = fragment.getString(textRes),
                                arrowOrientation = arrowOrientation,
                                lifecycleOwner = fragment.viewLifecycleOwner,
                                hapticFeedback = event.hapticEnabled,
                                yOff = yOff,
                                onDismiss = { switcherView?.setFirstHintHighlight(false) }
                            )
                        // The hint is marked as shown only once a balloon has been created on this
                        // immediate path.
                        fragment.chatViewModel().markHintShown(hintId)
                    }
                } else {
                    // The listener receives everything needed to build the balloon once the anchor
                    // lays out, including the event, for its haptic flag and hint id.
                    target.addOnLayoutChangeListener(
                        TooltipShowOnLayout(target, fragment, textRes, arrowOrientation, event, yOff)
                    )
                }
            }

            is ShowResetDialog -> {
                // Restart resets the chat through the view model. Cancel reports the cancellation
                // instead, so the view model hears about either choice.
                GeniusAlertDialog(
                    titleTextRes = R.string.reset_conversation_dialog_title,
                    messageTextRes = R.string.reset_conversation_dialog_message,
                    positiveButton = GeniusAlertDialogButton(
                        buttonTextRes = R.string.restart_btn,
                        clickAction = { fragment.chatViewModel().resetChat() }),
                    negativeButton = GeniusAlertDialogButton(
                        buttonTextRes = R.string.cancel_btn,
                        clickAction = { fragment.chatViewModel().onResetChatCancelled() })
                ).show(fragment.context)
            }

            is ShowLinkSheet -> fragment.showLinkSheet(event.url)

            is SetAttachment -> {
                // A uri takes priority. With a uri and text, the file is attached and the text
                // still fills the input. With text only, onNativeShareTextReceived runs and then
                // the text is set.
                val uri = event.payload.uri
                if (uri != null) {
                    fragment.inputViewModel().onNativeShareFileAttached(FileAttach(uri, null))
                } else if (event.payload.text != null) {
                    fragment.inputViewModel().onNativeShareTextReceived()
                }
                event.payload.text?.let { fragment.binding.inputView.setText(it) }
                // Focus is cleared after any text is set, whichever payload arrived.
                fragment.binding.inputView.clearInputFocus()
            }

            else -> Unreachable.noMatchingBranch()
        }
    }
}
