/*
 * Routes values from three unrelated flows through one emit, picking the reaction by the kind
 * fixed at construction. The casts assume target matches kind: MainFragment for 0 and 1,
 * InputControllerViewModel for anything else. A mismatch fails with ClassCastException on the
 * first emitted value. Kind 0 starts the review flow, kind 1 turns dialog events into navigation,
 * and other kinds may reset the chat data source mode.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.SuperchatMode
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.findNavController
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.navigateToId
import kotlinx.coroutines.flow.FlowCollector
import unnamed.DialogEvent
import unnamed.EventTracker
import unnamed.ImageNotificationPermissionEvent
import unnamed.MemoryEvent
import unnamed.NavActions
import unnamed.NotificationPermissionEvent
import unnamed.RateUsShownEvent
import unnamed.ReviewLauncher
import unnamed.ReviewPrompts

/**
 * Shared collector: [kind] 0 handles the rate-us flag of [MainFragment], 1 its dialog events,
 * any other value the superchat mode pairs of [InputControllerViewModel].
 */
class MainEventCollector(private val target: Any, private val kind: Int) : FlowCollector<Any?> {

    /**
     * Deep search may not stay selected while web links mode is on. For (true, DEEP_SEARCH) the
     * mode becomes DEFAULT, while pairs such as (false, DEEP_SEARCH) or (true, DEFAULT) leave it
     * unchanged.
     */
    private suspend fun handleSuperchatMode(pair: Pair<Boolean, SuperchatMode>) {
        val (webLinksMode, mode) = pair
        if (webLinksMode && mode == SuperchatMode.DEEP_SEARCH) {
            (target as InputControllerViewModel).chatDataSource.setMode(SuperchatMode.DEFAULT)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val show = value as Boolean
                val fragment = target as MainFragment
                // A false value does nothing. Only true runs tracking, marking the prompt shown,
                // launching the review and notifying the view model, in that order.
                if (show) {
                    EventTracker.track(RateUsShownEvent, "")
                    ReviewPrompts.markShown()
                    ReviewLauncher.launch(fragment.reviewManager, fragment.activity)
                    fragment.viewModel.onRateUsShown()
                }
            }
            1 -> {
                val event = value as DialogEvent
                val fragment = target as MainFragment
                // Each permission event either opens its dialog or skips it. If findNavController
                // returns null, the navigation is dropped without error.
                when (event) {
                    is NotificationPermissionEvent -> if (event.showDialog) {
                        fragment.findNavController()?.let {
                            NavActions.navigate(R.id.toNotificationPermissionDialog, it, null)
                        }
                    } else {
                        fragment.skipPermissionDialog()
                    }
                    is ImageNotificationPermissionEvent -> if (event.showDialog) {
                        fragment.findNavController()?.let {
                            NavActions.navigate(R.id.toImageNotificationPermissionDialog, it, null)
                        }
                    } else {
                        fragment.skipPermissionDialog()
                    }
                    is MemoryEvent -> {
                        fragment.findNavController()?.navigateToId(R.id.whatsNewMemory, null, null)
                        // Runs even when no nav controller was found and no navigation happened.
                        fragment.viewModel.onMemoryNavigationConsumed()
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> handleSuperchatMode(value as Pair<Boolean, SuperchatMode>)
        }
    }
}
