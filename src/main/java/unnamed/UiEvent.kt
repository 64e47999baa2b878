package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatBotType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.BotFeature
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi

/**
 * What the AI tools' see-all view model asks its screen to do (AiToolsSeeAllViewModel.eventFlow). The screen's
 * handler (AiToolsSeeAllUiEventHandler) reads each under its own name: ShowFeatureEvent, ShowBannerAction2,
 * OpenTextToImageEvent, OpenChatToolEvent, OpenVoiceChatEvent, NavigateToBotChat2, PromoEvent, OpenMusicChatEvent,
 * OpenMusicGenerationEvent, AccessibilityAnnounceEvent, HideKeyboardEvent, NavigateUpEvent.
 */
sealed interface UiEvent {
    /** A tool that opens its own screen. */
    data class NavigateToFeature(val feature: BotFeature) : UiEvent

    /** The text-to-image chat. */
    class TextToImageNavigation : UiEvent

    /** A bot's chat (deep search, the AI tutor). */
    data class NavigateToChatBot(val chatBotType: ChatBotType) : UiEvent

    /** A locked tool: the paywall banner. */
    data class ShowBannerAction(val banner: BannerFromUi) : UiEvent

    /** A tool whose intro shows first: its promo screen; [isLockedForFreeUser]: it is paid. */
    data class ShowPaywall(val featureKey: BotFeatureKey, val isLockedForFreeUser: Boolean) : UiEvent

    /** The web search chat, once nothing stands before it. */
    data object WebSearchUnlock : UiEvent

    /** The voice chat, once nothing stands before it. */
    data object VoiceChatUnlock : UiEvent

    /** The keyboard goes down before the next screen. */
    data object DismissKeyboard : UiEvent

    /** The chat of the last generated track. */
    data class OpenMusicTask(val chatId: Long) : UiEvent

    /** No track is being made: the music input. */
    data object MusicGenerationIdle : UiEvent

    /** A track is still being made: the screen tells so. */
    data object MusicGenerationInProgress : UiEvent

    /** Back from the list. */
    data object NavigateUp : UiEvent
}

/** The promo a tool's intro step opens (PromoEvent's key); NoAction opens none. */
enum class BotFeatureKey { WebSearch, VoiceToVoice, NoAction, AiTutor, MathSolver }

/** The view model's name for the promo a tool's next step opens. */
typealias BotNextStepSource = BotFeatureKey

val WebSearchSource = BotFeatureKey.WebSearch
val VoiceChatSource = BotFeatureKey.VoiceToVoice
val AiTutorSource = BotFeatureKey.AiTutor
val MathSolverSource = BotFeatureKey.MathSolver

/** The paywall a tool's intro step left pending; [requiresAccess]: it is paid (the step's isHardPaywall). */
data class PendingBlock(val requiresAccess: Boolean)
