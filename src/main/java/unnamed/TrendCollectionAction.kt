/*
 * Runs one of several fragment actions, chosen by an integer kind fixed at construction, so one
 * callable type can serve as several callbacks. Kinds 0 and 5 start tracking, kinds 3 and 4
 * reapply the haptics setting read from the view model's manager, and any other kind stops
 * tracking and then starts it again. Kind 1 returns whatever EventFactory.create builds from the
 * folder id. Kind 2 consumes the view model's pending trend item and navigates to a screen picked
 * by the item's type, and every branch except kind 1 returns Unit.
 */
package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.GeniusHapticsManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.findNavController
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.navigateToDirection
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.trend_collection.ContentDataNavArg
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.trend_collection.TrendCollectionFragment

class TrendCollectionAction(
    val fragment: TrendCollectionFragment,
    val kind: Int
) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                fragment.startTracking()
                return Unit
            }
            
            1 -> {
                return EventFactory.create(fragment.navArgs.folderId)
            }
            
            2 -> {
                // With no pending item nothing happens; the item is cleared before any navigation,
                // so a second call cannot act on the same item again.
                val contentItem = fragment.viewModel.pendingTrendItem ?: return Unit
                val mediaUrl = contentItem.imageUrl
                val contentType = contentItem.type
                
                fragment.viewModel.pendingTrendItem = null
                
                val prevState = fragment.viewModel.uiState.value
                // A missing UI state gives an empty description instead of failing.
                val naturalLanguageDescription = prevState?.description ?: ""
                
                val contentData = ContentDataNavArg(
                    contentItem.id,
                    contentType,
                    naturalLanguageDescription,
                    contentItem.metadata
                )
                
                // When the nav args carry no section name, MAIN_CHAT is passed as the source
                // screen.
                val currentScreenName = fragment.navArgs.sectionName ?: "MAIN_CHAT"
                
                // Only these two types navigate, and any other type just drops the pending item.
                if (contentType == "image_trend") {
                    val navController = fragment.findNavController()
                    if (navController != null) {
                        val destinationAction = ActionToPhotoCases(currentScreenName, contentData)
                        navController.navigateToDirection(destinationAction, null)
                    }
                } else if (contentType == "double_image_trend") {
                    val isDarkTheme = AiDetectorMappers.isDarkTheme(fragment.requireContext())
                    // Theme-specific image, falling back to the default one
                    val imageUrl: String?
                    if (isDarkTheme) {
                        imageUrl = contentItem.darkImageUrl
                    } else {
                        imageUrl = contentItem.lightImageUrl
                    }
                    // For example, in dark theme with no dark image URL, the item's general image
                    // URL is used.
                    val finalMediaUrl = imageUrl ?: mediaUrl
                    
                    // As in the single-image branch, a missing nav controller skips navigation,
                    // though the item has already been cleared.
                    val navController = fragment.findNavController()
                    if (navController != null) {
                        // The !! operators throw NullPointerException if the item has no title or
                        // no image URL is set at all.
                        navController.p(
                            ToTrendsTwoImagesAction(
                                currentScreenName,
                                contentItem.title!!,
                                finalMediaUrl!!,
                                contentData
                            )
                        )
                    }
                }
                return Unit
            }
            
            3 -> {
                val genTrendsHapticManager = fragment.viewModel.hapticsManager as GeniusHapticsManager
                // The cast throws if the value is null or not a Boolean.
                val isHapticsEnabled = genTrendsHapticManager.hapticsEnabled.value as Boolean
                fragment.applyHapticsSetting(isHapticsEnabled)
                return Unit
            }
            
            4 -> {
                val genTrendsHapticManager = fragment.viewModel.hapticsManager as GeniusHapticsManager
                val isHapticsEnabled = genTrendsHapticManager.hapticsEnabled.value as Boolean
                fragment.applyHapticsSetting(isHapticsEnabled)
                return Unit
            }
            
            5 -> {
                fragment.startTracking()
                return Unit
            }
            
            else -> {
                fragment.stopTracking()
                fragment.startTracking()
                return Unit
            }
        }
    }
}
