/*
 * Builds the NavDirections the discover screen hands to navigation: each one pairs a destination
 * id from R with a Bundle of arguments keyed by name. NavigateToTattooAction builds its Bundle
 * from its one property, while every DiscoverAction subclass passes its id and key/value pairs up
 * to the shared base, which builds the Bundle once. The aliases reuse direction types declared
 * under other names, so callers can use the Navigate… names throughout.
 */
package actions

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatBotType

/** The discover screen's navigation actions (DiscoverEventHandler); those under another name point at it. */
typealias NavigateToAiDetectorAction = unnamed.ToAiDetectorAction
typealias NavigateToAssistantAction = unnamed.ActionToAssistantChat
typealias NavigateToLogoAction = unnamed.ToLogoGenerationAction

/** The tattoo form; [isCpp] when a deep link, not a tap, opened it. */
data class NavigateToTattooAction(val isCpp: Boolean) : NavDirections {
    /**
     * The navigation action id this direction fires.
     */
    override val actionId = R.id.toTattooGeneration
    /**
     * A getter, so a new Bundle is built on each read; it always holds the single key "isCpp".
     */
    override val arguments: Bundle get() = bundleOf("isCpp" to isCpp)
}

/** An action of the discover screen by its id, with [arguments]. */
abstract class DiscoverAction(override val actionId: Int, vararg args: Pair<String, Any?>) : NavDirections {
    /**
     * Built once, when the action is constructed, by spreading the vararg pairs into bundleOf;
     * with no pairs (back, home) the Bundle is empty.
     */
    override val arguments: Bundle = bundleOf(*args)
}

/**
 * No arguments: the id alone picks the destination.
 */
class NavigateToBackAction : DiscoverAction(R.id.action_discover_back)
class NavigateToHomeAction : DiscoverAction(R.id.action_discover_home)
/**
 * The Boolean goes in under the key "flag"; the flag actions below use the same key.
 */
class NavigateToChatSuggestionsAction(flag: Boolean) : DiscoverAction(R.id.action_discover_chat_suggestions, "flag" to flag)
class NavigateToChatAction(flag: Boolean) : DiscoverAction(R.id.action_discover_chat, "flag" to flag)
class NavigateToSuggestionsAction(flag: Boolean) : DiscoverAction(R.id.action_discover_suggestions, "flag" to flag)
class NavigateToChatSuggestionAction(flag: Boolean) : DiscoverAction(R.id.action_discover_chat_suggestion, "flag" to flag)
/**
 * The bot type is stored under "chatBotType"; history, voice chat and camera share this key.
 */
class NavigateToHistoryAction(type: ChatBotType) : DiscoverAction(R.id.action_discover_history, "chatBotType" to type)
class NavigateToVoiceChatAction(type: ChatBotType) : DiscoverAction(R.id.action_discover_voice_chat, "chatBotType" to type)
class NavigateToCameraAction(type: ChatBotType) : DiscoverAction(R.id.action_discover_camera, "chatBotType" to type)
/**
 * Two entries in one Bundle; they are keyed, so the order of the pairs does not matter.
 */
class NavigateToChatBotAction(type: ChatBotType, flag: Boolean) :
    DiscoverAction(R.id.action_discover_chat_bot, "chatBotType" to type, "flag" to flag)
