/*
 * Handles one DiscoverEvent from the Discover screen by turning it into navigation or a notice. It
 * first suspends in ChatNavigationUtils.awaitNavigationFrom with the generated-image result
 * destination id, then branches on the event's type. A message is stored on the repository and the
 * chat tab opened, banner and subscription events navigate to their destinations, and a notice is
 * shown over the fragment's root view. Because SetupDataJob4 collects with collectLatest, a newer
 * event cancels this method while it is still waiting.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover

import androidx.navigation.fragment.findNavController
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.AssistantRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.ChatNavigationUtils
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import helpers.CollectionUtils
import model.PendingMessage
import tracking.FragmentTracker
import ui.DiscoverEvent
import ui.OpenCounterSubscription
import ui.OpenSubscription
import ui.SendMessage
import ui.ShowLimitCounterBanner
import ui.ShowLimitsBanner
import ui.ShowNotice
import ui.SubscriptionDirections
import views.ViewHelpers

class SetupDataJob4Item(private val fragment: DiscoverFragment) {
    suspend fun run(uiEvent: DiscoverEvent) {
        // findNavController throws if the fragment has no navigation controller. The branches
        // below instead look one up with findNavControllerOrNull and skip navigation when it is
        // null.
        val navController = fragment.findNavController()
        ChatNavigationUtils.awaitNavigationFrom(navController, R.id.generatedImageResultFragment)
        when (uiEvent) {
            is SendMessage -> {
                FragmentTracker.track(fragment)
                val viewModel = fragment.getDiscoverViewModel()
                (viewModel.chatRepository as AssistantRepository).pendingMessage =
                    PendingMessage(uiEvent.source, uiEvent.text, uiEvent.attachments)
                ChatNavigationUtils.openChatTab(fragment)
                fragment.getUserInputView().setText("")
            }

            is ShowLimitsBanner -> {
                ChatNavigationUtils.findNavControllerOrNull(fragment)?.let { navController ->
                    ChatNavigationUtils.navigateSafely(
                        navController,
                        CollectionUtils.bannerDirections(BannerFromUi.LIMITS),
                        null
                    )
                }
            }

            is ShowLimitCounterBanner -> {
                ChatNavigationUtils.findNavControllerOrNull(fragment)?.let { navController ->
                    ChatNavigationUtils.navigateSafely(
                        navController,
                        CollectionUtils.bannerDirections(BannerFromUi.LIMIT_COUNTER_C_VARIANT),
                        null
                    )
                }
            }

            is ShowNotice -> {
                ViewHelpers.notifier.show(
                    fragment.getBinding().root,
                    fragment.getDiscoverViewModel().getMainViewModel()
                )
            }

            is OpenSubscription -> {
                // Passes the fixed value -1, where OpenCounterSubscription below passes the id of
                // its event's type.
                ChatNavigationUtils.findNavControllerOrNull(fragment)?.let { navController ->
                    ChatNavigationUtils.navigateSafely(
                        navController,
                        SubscriptionDirections(-1),
                        null
                    )
                }
            }

            is OpenCounterSubscription -> {
                val counterMax = uiEvent.type
                ChatNavigationUtils.findNavControllerOrNull(fragment)?.let { navController ->
                    ChatNavigationUtils.navigateSafely(
                        navController,
                        SubscriptionDirections(counterMax.id),
                        null
                    )
                }
            }
        }
    }
}
