/*
 * Turns each UI event from the discover screen into one action on the fragment: a navigation, a
 * permission request, a view-model call, a scroll or a tab switch. PagerFlowCollector feeds events
 * here through collectLatest. A newer event therefore cancels a handler that is still suspended,
 * which matters only for the branch that yields. Most navigation goes through
 * getNavController()?.safeNavigate with an action object and a null second argument, while a few
 * branches call navigate with a resource id. Every navigation is null-safe, so when no controller
 * is found the event is dropped silently.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover

import access.AiTutorFeature
import access.InternetFeature
import access.TutorFeature
import access.VoiceChatFeature
import actions.NavigateToAiDetectorAction
import actions.NavigateToAssistantAction
import actions.NavigateToBackAction
import actions.NavigateToCameraAction
import actions.NavigateToChatAction
import actions.NavigateToChatBotAction
import actions.NavigateToChatSuggestionAction
import actions.NavigateToChatSuggestionsAction
import actions.NavigateToHistoryAction
import actions.NavigateToHomeAction
import actions.NavigateToLogoAction
import actions.NavigateToSuggestionsAction
import actions.NavigateToTattooAction
import actions.NavigateToVoiceChatAction
import android.os.Build
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.BotFeature
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.getNavController
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.safeNavigate
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.selectMainTab
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.camera.ScreenFrom
import events.AccessResultEvent
import events.BackEvent
import events.DismissEvent
import events.FeatureClickEvent
import events.NavigateHomeEvent
import events.OpenAiDetectorEvent
import events.OpenAssistantEvent
import events.OpenAutoChatEvent
import events.OpenCameraEvent
import events.OpenChatBotEvent
import events.OpenChatBotProEvent
import events.OpenChatBotWithHideEvent
import events.OpenChatEvent
import events.OpenLibraryEvent
import events.OpenLogoEvent
import events.OpenPaywallEvent
import events.OpenSuggestionsChatEvent
import events.OpenSuggestionsEvent
import events.OpenTattooEvent
import events.OpenTrendCollectionEvent
import events.OpenTemplatesEvent
import events.ScrollToTopEvent
import events.ShowDialogEvent
import events.ShowToastEvent
import events.UiEvent
import fragmentutils.scrollToTop
import kotlinx.coroutines.yield
import routes.directionsFor
import routes.suggestionsDirections
import viewutils.hideKeyboard

/**
 * Handles a single [UiEvent] emitted by [DiscoverViewModel].
 */
suspend fun DiscoverFragment.handleDiscoverEvent(event: UiEvent) {
    // The when is used as a statement, so an event type with no branch here does nothing.
    when (event) {
        is OpenSuggestionsChatEvent -> {
            getNavController()?.safeNavigate(
                NavigateToAssistantAction("wc26_ai", "suggest"), null
            )
        }

        is FeatureClickEvent -> {
            // Feature cards split three ways: some hand off to view-model navigate methods, some
            // navigate right here, and the camera-based ones request permission first.
            when (val feature = event.feature) {
                is BotFeature.TextToImage -> {
                    viewModel.navigateToTextToImage()
                }

                is BotFeature.DocMaster -> {
                    getNavController()?.navigate(R.id.global_to_doc)
                }

                is BotFeature.ChatBot -> {
                    // Passes the chat bot type together with the pro flag computed from the
                    // feature itself.
                    viewModel.navigateToBotChat(feature.chatBotType, feature.isPro())
                }

                is BotFeature.WebSearch -> {
                    viewModel.navigateToWebSearch()
                }

                is BotFeature.OCR -> {
                    // The variant is set before the permission launch so it is already in place
                    // when the request starts; OCR and AiVision share one launcher and differ only
                    // by this value.
                    viewModel.openingCameraVariant = OpeningCameraVariant.OCR
                    cameraPermission.launch()
                }

                is BotFeature.MusicGeneration -> {
                    // Runtime notification permission exists only from API 33 (Tiramisu). On older
                    // versions no request is made, and generation starts straight away through the
                    // view model.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        notificationPermission.launch()
                    } else {
                        viewModel.onMusicGenerationClick()
                    }
                }

                is BotFeature.VoiceChat -> {
                    viewModel.navigateToVoiceChat()
                }

                is BotFeature.AiVision -> {
                    viewModel.openingCameraVariant = OpeningCameraVariant.PHOTO_CASES
                    cameraPermission.launch()
                }

                is BotFeature.Logo -> {
                    // Card taps pass false, while OpenLogoEvent below passes true to the same
                    // action; Tattoo and AiDetector follow the same pattern.
                    getNavController()?.safeNavigate(NavigateToLogoAction(false), null)
                }

                is BotFeature.Tattoo -> {
                    getNavController()?.safeNavigate(NavigateToTattooAction(false), null)
                }

                is BotFeature.AiDetector -> {
                    getNavController()?.safeNavigate(NavigateToAiDetectorAction(false), null)
                }

                is BotFeature.MathSolver -> {
                    // Tags the navigation with ScreenFrom.EXPLORE_DISCOVER_CARD as its origin.
                    viewModel.navigateToMathSolver(ScreenFrom.EXPLORE_DISCOVER_CARD)
                }
            }
        }

        // DismissEvent is matched by equality rather than by type, as are InternetFeature,
        // AiTutorFeature and TutorFeature below, while VoiceChatFeature uses an is check.
        DismissEvent -> getNavController()?.safeNavigate(
            NavigateToBackAction(), null
        )

        is BackEvent -> getNavController()?.safeNavigate(directionsFor(3), null)

        is NavigateHomeEvent -> {
            getNavController()?.safeNavigate(NavigateToHomeAction(), null)
        }

        is AccessResultEvent -> {
            // Each access result forwards the event's flag into the action for its feature; a
            // feature not listed here leads nowhere.
            when (event.feature) {
                is VoiceChatFeature -> getNavController()?.safeNavigate(
                    NavigateToChatSuggestionsAction(event.flag), null
                )

                InternetFeature -> getNavController()?.safeNavigate(
                    NavigateToChatAction(event.flag), null
                )

                AiTutorFeature -> getNavController()?.safeNavigate(
                    NavigateToSuggestionsAction(event.flag), null
                )

                TutorFeature -> getNavController()?.safeNavigate(
                    NavigateToChatSuggestionAction(event.flag), null
                )
            }
        }

        is OpenChatBotEvent -> {
            getNavController()?.safeNavigate(
                NavigateToHistoryAction(event.chatBotType), null
            )
        }

        is OpenChatBotWithHideEvent -> {
            // Hides the keyboard before leaving so it does not stay open over the next screen; if
            // view is already null, only the navigation runs.
            view?.hideKeyboard()
            getNavController()?.safeNavigate(
                NavigateToVoiceChatAction(event.chatBotType), null
            )
        }

        is OpenChatBotProEvent -> {
            // Same keyboard step as the branch above, then the camera action with the bot type.
            view?.hideKeyboard()
            getNavController()?.safeNavigate(
                NavigateToCameraAction(event.chatBotType), null
            )
        }

        is OpenChatEvent -> {
            getNavController()?.safeNavigate(
                NavigateToChatBotAction(event.chatBotType, event.flag), null
            )
        }

        is OpenAssistantEvent -> {
            getNavController()?.safeNavigate(
                NavigateToAssistantAction(event.assistantId, "suggest"), null
            )
        }

        is ShowToastEvent -> {
            // A toast event is routed to navigateToBanner with its banner instead of being shown
            // as a toast here.
            navigateToBanner(event.banner)
        }

        is ScrollToTopEvent -> {
            scrollToTop()
        }

        is OpenLogoEvent -> {
            getNavController()?.safeNavigate(NavigateToLogoAction(true), null)
        }

        is OpenTattooEvent -> {
            getNavController()?.safeNavigate(NavigateToTattooAction(true), null)
        }

        is OpenTrendCollectionEvent -> {
            // Unlike the action-based branches, this one builds its arguments by hand: the event's
            // systemName goes into a Bundle under the key systemNameContent.
            getNavController()?.navigate(
                R.id.toTrendCollectionFragment,
                android.os.Bundle().apply { putString("systemNameContent", event.systemName) },
            )
        }

        is OpenAiDetectorEvent -> {
            getNavController()?.safeNavigate(NavigateToAiDetectorAction(true), null)
        }

        is ShowDialogEvent -> {
            // yield lets other queued work run first and is also a cancellation point, so under
            // collectLatest a newer event can stop this branch here.
            yield()
            // After the suspension the fragment's view may be gone, so the tab is selected only
            // while a view still exists.
            if (view != null) {
                selectMainTab()
            }
        }

        is OpenAutoChatEvent -> {
            // Uses the same assistant action as OpenSuggestionsChatEvent and differs only in its
            // second argument.
            getNavController()?.safeNavigate(
                NavigateToAssistantAction("wc26_ai", "cpp_auto_open"), null
            )
        }

        is OpenLibraryEvent -> {
            // This branch and the three after it navigate by destination id with plain navigate
            // and pass no arguments.
            getNavController()?.navigate(R.id.workshop_fragment)
        }

        is OpenTemplatesEvent -> {
            getNavController()?.navigate(R.id.template_list_fragment)
        }

        is OpenPaywallEvent -> {
            getNavController()?.navigate(R.id.paywallFragment)
        }

        is OpenCameraEvent -> {
            getNavController()?.navigate(R.id.action_home_to_camera_fragment)
        }

        is OpenSuggestionsEvent -> {
            // Only navigates while the web search screen is the current destination
            val nav = getNavController()
            // When the controller or its current destination is null, the comparison is false and
            // nothing happens.
            if (nav?.currentDestination?.id == R.id.web_search_fragment) {
                val nav2 = getNavController()
                // suggestionsDirections turns the event's suggestions into directions, and
                // navigation then runs through the controller just fetched.
                nav2?.navigate(suggestionsDirections(event.suggestions))
            }
        }
    }
}
