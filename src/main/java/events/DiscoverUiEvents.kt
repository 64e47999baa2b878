package events

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatBotType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.BotFeature
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi

/** A one-off event of the discover screen (its view model's pager flow), handled once by the screen. */
interface UiEvent

/** A feature's tile was tapped. */
data class FeatureClickEvent(val feature: BotFeature) : UiEvent

/** The answer of a feature's access check; [flag] is handed on to the screen it opens. */
data class AccessResultEvent(val feature: Any, val flag: Boolean) : UiEvent

object DismissEvent : UiEvent
object BackEvent : UiEvent
object NavigateHomeEvent : UiEvent
object ScrollToTopEvent : UiEvent
object ShowDialogEvent : UiEvent
object OpenSuggestionsChatEvent : UiEvent
object OpenAutoChatEvent : UiEvent
object OpenLibraryEvent : UiEvent
object OpenTemplatesEvent : UiEvent
object OpenPaywallEvent : UiEvent
object OpenCameraEvent : UiEvent

/** The logo, tattoo and AI detector screens asked for by a deep link. */
object OpenLogoEvent : UiEvent
object OpenTattooEvent : UiEvent
object OpenAiDetectorEvent : UiEvent

/** The trend collection [systemName] asked for by a deep link (image_trends). */
data class OpenTrendCollectionEvent(val systemName: String) : UiEvent

data class OpenChatBotEvent(val chatBotType: ChatBotType) : UiEvent
data class OpenChatBotWithHideEvent(val chatBotType: ChatBotType) : UiEvent
data class OpenChatBotProEvent(val chatBotType: ChatBotType) : UiEvent
data class OpenChatEvent(val chatBotType: ChatBotType, val flag: Boolean) : UiEvent
data class OpenAssistantEvent(val assistantId: String) : UiEvent
data class ShowToastEvent(val banner: BannerFromUi) : UiEvent
data class OpenSuggestionsEvent(val suggestions: List<String>) : UiEvent
