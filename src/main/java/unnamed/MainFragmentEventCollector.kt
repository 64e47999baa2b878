/*
 * One collector class serves five different flows, and the integer kind decides how each emitted
 * value is cast and which reaction of the fragment runs. Values from the view model's flows enter
 * emit and become one of four actions: registering or removing the back callback, navigating to a
 * dialog or screen, switching tabs, or rebuilding the bottom navigation graph. Most branches then
 * write back to view model state, such as the review state, the tab event, the subscription
 * warning flag or navGraphReady. This marks the event as handled. The kind must match the flow's
 * value type, or the cast throws.
 */
package unnamed

import androidx.core.os.bundleOf
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.FirstLaunchRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.SuperChatEntryAction
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main.MainFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.signin.SignInSourceArg
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.findNavController
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.navigateToDirection
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.navigateToId
import kotlinx.coroutines.flow.FlowCollector

/**
 * The fragment is read on every emission, so its view and view model must still be usable while
 * the flow is collected.
 */
class MainFragmentEventCollector2(
    @JvmField val fragment: MainFragment,
    @JvmField val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            // A true value attaches the fragment's back callback, bound to the view lifecycle
            // owner so androidx drops it when the view is destroyed. A false value detaches it.
            0 -> {
                val premium = value as Boolean
                val callback = fragment.backCallback
                if (premium) {
                    val activity = fragment.activity
                    // When the fragment is no longer attached to an activity, nothing is
                    // registered and the value is ignored.
                    if (activity != null) {
                        val dispatcher = activity.onBackPressedDispatcher
                        if (dispatcher != null) {
                            val owner = fragment.viewLifecycleOwner
                            dispatcher.addCallback(owner, callback)
                        }
                    }
                } else {
                    callback.remove()
                }
            }

            1 -> {
                val event = value as ScreenEvent
                if (event is ScreenEventDismissed) {
                    fragment.launchReview()
                    val fakeEvent = UnitEvent
                    // Setting the review state to UnitEvent marks the dismissal as consumed, so
                    // the same state is not acted on again.
                    fragment.viewModel.reviewController.state.value = fakeEvent
                } else if (event is ShowDialog) {
                    val dialogParams = event.data
                    val navController = fragment.findNavController()
                    if (navController != null) {
                        val action = ToNegativeFeedback(dialogParams)
                        val parameters = null
                        navigateToDirection(navController, action, parameters)
                    }
                    val fakeEvent = UnitEvent
                    // The state is reset even when no nav controller was found, so the dialog
                    // request is dropped rather than kept for later.
                    fragment.viewModel.reviewController.state.value = fakeEvent
                } else if (event is ShowRepeatReviewDialog) {
                    val models = event.data
                    val navController = fragment.findNavController()
                    if (navController != null) {
                        val action = ToRateAnswer(models)
                        val parameters = null
                        navigateToDirection(navController, action, parameters)
                    }
                    val fakeEvent = UnitEvent
                    fragment.viewModel.reviewController.state.value = fakeEvent
                } else if (event is ScreenEventOther) {
                    // nothing to do
                } else {
                    // Any review event outside the four known kinds fails loudly instead of being
                    // ignored.
                    throw NoWhenBranchMatchedException()
                }
            }

            2 -> {
                val links = value as WebLinksRequest
                val controller = fragment.findNavController()
                if (controller != null) {
                    val fragmentId = R.id.toWebLinksFragment
                    // The request's contents are not passed along; only the web links destination
                    // id is navigated to.
                    NavigationHelper.navigate(fragmentId, controller, null)
                }
            }

            3 -> {
                // The cast allows null, which means no pending tab event; null skips every branch
                // and does not throw.
                val event = value as MainTabEvent?
                if (event is OpenTab) {
                    val tab = event.tab
                    MainFragment.openTab(fragment.navController, tab)
                    fragment.viewModel.tabEvent.value = null
                } else if (event == MainTabNone) {
                    val superChatAction = SuperChatEntryAction.None
                    val action = ActionToSuperchat(superChatAction)
                    val navController = fragment.navController
                    if (navController != null) {
                        val fragmentId = R.id.discoverFragment
                        // Popping back to discoverFragment without removing it clears the screens
                        // above it, so the new screen sits directly on discover instead of
                        // stacking on an older one.
                        navController.popBackStack(fragmentId, false)
                        val parameters = null
                        navigateToDirection(navController, action, parameters)
                    }
                    fragment.viewModel.tabEvent.value = null
                } else if (event == MainTabHistory) {
                    val action = ActionToHistory(R.id.action_to_history)
                    val navController = fragment.navController
                    if (navController != null) {
                        val fragmentId = R.id.discoverFragment
                        navController.popBackStack(fragmentId, false)
                        val parameters = null
                        navigateToDirection(navController, action, parameters)
                    }
                    fragment.viewModel.tabEvent.value = null
                } else if (event != null) {
                    // Only an unknown non-null tab event throws.
                    throw NoWhenBranchMatchedException()
                }
            }

            4 -> {
                val shouldShow = value as Boolean
                if (shouldShow) {
                    val navController = fragment.findNavController()
                    if (navController != null) {
                        val fragmentId = R.id.subscriptionActiveWarningDialog
                        val args = bundleOf(
                            "source" to SignInSourceArg.ONBOARDING_BANNER
                        )
                        navigateToId(navController, fragmentId, args, null)
                    }
                }

                // The warning flag is cleared whether or not the dialog was shown, so a true value
                // leads to at most one dialog per emission.
                val showError = (fragment.viewModel.firstLaunchRepository as FirstLaunchRepository).showSubscriptionWarning
                showError.value = false
            }

            else -> {
                // This else branch handles every kind outside 0 to 4 and expects a
                // NavDestinationChange.
                val destinationId = (value as NavDestinationChange).destination.id
                val navController = fragment.navController
                if (navController != null) {
                    // Re-root the bottom navigation graph only when it does not already start at this destination
                    val isCurrent = try {
                        navController.graph.startDestinationId == destinationId
                    } catch (ignored: IllegalStateException) {
                        // Reading graph throws IllegalStateException before any graph is set, so a
                        // first emission with destination X counts as not current and inflates a
                        // graph starting at X. A second emission with the same X then matches and
                        // leaves the graph alone.
                        false
                    }
                    if (!isCurrent) {
                        val nav = navController.navInflater
                        val graph = nav.inflate(R.navigation.bottom_navigation_fragment_graph)
                        graph.setStartDestination(destinationId)
                        val parameters = null
                        navController.setGraph(graph, parameters)
                    }
                }
                // The ready flag is raised even when no nav controller exists, so observers are
                // never left waiting.
                fragment.viewModel.navGraphReady.value = true
            }
        }
    }
}
