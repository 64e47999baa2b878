/*
 * Turns each UiEvent from the AI tools see-all screen into an action on the fragment it wraps:
 * navigation, a permission request, a view model call, an accessibility announcement or hiding the
 * keyboard. It is created inside the fragment's Compose content and reads the nav controller,
 * permission launchers, view model and view only when an event arrives, so it sees the fragment's
 * current state. Navigation always starts from findNavController(), and a null controller turns
 * the event into a no-op. Any UiEvent type without a branch throws NoWhenBranchMatchedException.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.agents.seeall

import android.os.Build
import androidx.lifecycle.viewModelScope
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.TtiTypeNavArg
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.BotFeature
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.findNavController
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.navigateToDirection
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.chat.model.MusicChatOpenedFrom
import kotlinx.coroutines.launch
import unnamed.UiEvent.MusicGenerationInProgress as AccessibilityAnnounceEvent
import unnamed.ActionAiToolsSeeAllToAiDetector
import unnamed.ActionAiToolsSeeAllToBot
import unnamed.ActionAiToolsSeeAllToChatTool
import unnamed.ActionAiToolsSeeAllToFbBanner
import unnamed.ActionAiToolsSeeAllToLogo
import unnamed.ActionAiToolsSeeAllToMusicChat
import unnamed.ActionAiToolsSeeAllToPromoMathSolverDirections
import unnamed.ActionAiToolsSeeAllToPromoVoiceToVoice
import unnamed.ActionAiToolsSeeAllToTextToImage
import unnamed.ActionAiToolsSeeAllToVoiceChat
import unnamed.ActionAiToolsToPromoAiTutor
import unnamed.AiToolsSeeAllToTattooAction
import unnamed.Logger as AppLog
import unnamed.BotFeatureKey
import unnamed.ChatFragmentUtils
import unnamed.UiEvent.DismissKeyboard as HideKeyboardEvent
import unnamed.UiEvent.NavigateToChatBot as NavigateToBotChat2
import unnamed.UiEvent.NavigateUp as NavigateUpEvent
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.NavigationUtils
import unnamed.UiEvent.WebSearchUnlock as OpenChatToolEvent
import unnamed.UiEvent.OpenMusicTask as OpenMusicChatEvent
import unnamed.UiEvent.MusicGenerationIdle as OpenMusicGenerationEvent
import unnamed.UiEvent.TextToImageNavigation as OpenTextToImageEvent
import unnamed.UiEvent.VoiceChatUnlock as OpenVoiceChatEvent
import unnamed.UiEvent.ShowPaywall as PromoEvent
import unnamed.PromoWebSearchAction2
import unnamed.UiEvent.ShowBannerAction as ShowBannerAction2
import unnamed.UiEvent.NavigateToFeature as ShowFeatureEvent
import unnamed.UiEvent
import unnamed.ViewAccessibility

internal class AiToolsSeeAllUiEventHandler(
    private val receiver: AiToolsSeeAllFragment,
) : (UiEvent) -> Unit {
    override fun invoke(event: UiEvent) {
        val fragment = receiver
        // The branches match on import aliases of UiEvent subtypes; for example, OpenChatToolEvent
        // is UiEvent.WebSearchUnlock and PromoEvent is UiEvent.ShowPaywall. Check the alias before
        // changing or adding a branch.
        when (event) {
            is ShowFeatureEvent -> {
                // DocMaster navigates by action resource id through
                // NavigationUtils.navigateWithClick, while Logo, Tattoo and AiDetector use
                // generated direction objects. In each case, a null nav controller means no
                // navigation.
                when (val feature = event.feature) {
                    is BotFeature.DocMaster -> {
                        fragment.findNavController()?.let { navController ->
                            NavigationUtils.navigateWithClick(R.id.action_ai_tools_see_all_to_doc_master, navController, null)
                        }
                    }
                    is BotFeature.Logo -> {
                        fragment.findNavController()?.navigateToDirection(ActionAiToolsSeeAllToLogo(), null)
                    }
                    is BotFeature.Tattoo -> {
                        fragment.findNavController()?.navigateToDirection(AiToolsSeeAllToTattooAction(), null)
                    }
                    is BotFeature.AiDetector -> {
                        fragment.findNavController()?.navigateToDirection(ActionAiToolsSeeAllToAiDetector(), null)
                    }
                    is BotFeature.AiVision -> {
                        // AiVision does not navigate here; it asks for CAMERA, and the launcher's
                        // callbacks, set up in the fragment, decide what follows.
                        fragment.cameraPermissionLauncher.launch()
                    }
                    is BotFeature.MusicGeneration -> {
                        // POST_NOTIFICATIONS exists only from API 33 (TIRAMISU). On older devices
                        // nothing is requested, and the view model is told at once that permission
                        // is granted.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            fragment.notificationPermissionLauncher.launch()
                        } else {
                            // Launched on viewModelScope, so the call is tied to the view model's
                            // lifetime, not to the fragment's view.
                            fragment.viewModel.viewModelScope.launch {
                                fragment.viewModel.onMusicGenerationPermissionGranted()
                            }
                        }
                    }
                    is BotFeature.MathSolver -> {
                        // MathSolver also goes through a CAMERA request, but with the second
                        // launcher and its own callbacks.
                        fragment.cameraRetryLauncher.launch()
                    }
                    else -> {
                        // Features without a handler on this screen are only logged
                        val logTree = AppLog.tree
                        feature::class.simpleName
                        logTree.log()
                    }
                }
            }
            is ShowBannerAction2 -> {
                // The event's banner is passed as the destination's navigation argument.
                fragment.findNavController()
                    ?.navigateToDirection(ActionAiToolsSeeAllToFbBanner(event.banner), null)
            }
            is OpenTextToImageEvent -> {
                // This screen always opens text-to-image in TtiTypeNavArg.TEXT_TO_IMAGE mode.
                val directions = ActionAiToolsSeeAllToTextToImage(TtiTypeNavArg.TEXT_TO_IMAGE)
                fragment.findNavController()
                    ?.navigateToDirection(directions, null)
            }
            is OpenChatToolEvent -> {
                fragment.findNavController()
                    ?.navigateToDirection(ActionAiToolsSeeAllToChatTool(), null)
            }
            is OpenVoiceChatEvent -> {
                fragment.findNavController()
                    ?.navigateToDirection(ActionAiToolsSeeAllToVoiceChat(), null)
            }
            is NavigateToBotChat2 -> {
                // The chatbot type from the event becomes the bot screen's navigation argument.
                fragment.findNavController()
                    ?.navigateToDirection(ActionAiToolsSeeAllToBot(event.chatBotType), null)
            }
            is PromoEvent -> {
                val featureKey = event.featureKey
                val isLockedForFreeUser = event.isLockedForFreeUser
                // Maps the feature key to its promo destination, and each destination carries
                // isLockedForFreeUser. For example, VoiceToVoice with true yields
                // ActionAiToolsSeeAllToPromoVoiceToVoice(true), while NoAction yields null and any
                // key not listed throws.
                val navDirection =
                    when (featureKey) {
                        BotFeatureKey.WebSearch -> PromoWebSearchAction2(isLockedForFreeUser)
                        BotFeatureKey.VoiceToVoice -> ActionAiToolsSeeAllToPromoVoiceToVoice(isLockedForFreeUser)
                        BotFeatureKey.NoAction -> null
                        BotFeatureKey.AiTutor -> ActionAiToolsToPromoAiTutor(isLockedForFreeUser)
                        BotFeatureKey.MathSolver -> ActionAiToolsSeeAllToPromoMathSolverDirections(isLockedForFreeUser)
                        else -> throw NoWhenBranchMatchedException()
                    }
                // A null direction, which comes from BotFeatureKey.NoAction, leaves the user on
                // this screen.
                if (navDirection != null) {
                    fragment.findNavController()?.navigateToDirection(navDirection, null)
                }
            }
            is OpenMusicChatEvent -> {
                // MusicChatOpenedFrom.PLATE records where the music chat was opened from, together
                // with the event's chat id.
                fragment.findNavController()
                    ?.navigateToDirection(
                        ActionAiToolsSeeAllToMusicChat(event.chatId, MusicChatOpenedFrom.PLATE),
                        null,
                    )
            }
            is OpenMusicGenerationEvent -> {
                fragment.findNavController()?.let { navController ->
                    NavigationUtils.navigateWithClick(R.id.action_ai_tools_see_all_to_music_generation, navController, null)
                }
            }
            is AccessibilityAnnounceEvent -> {
                // Skipped when the fragment has no view, as after onDestroyView; otherwise the
                // root view makes the announcement using the view model's isEnabled() result.
                fragment.view?.let { rootView ->
                    ViewAccessibility.announce(rootView, fragment.viewModel.isEnabled())
                }
            }
            is HideKeyboardEvent -> {
                ChatFragmentUtils.hideKeyboard(fragment)
            }
            is NavigateUpEvent -> {
                fragment.findNavController()?.u()
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
