package routes

import androidx.core.os.bundleOf
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R

/** The discover screen's route number [which] (3, the only one asked: back out of the discover screen). */
fun directionsFor(which: Int): NavDirections = ActionOnlyNavDirections(R.id.action_discover_back)

/** The web search's suggestions screen with [suggestions]. */
fun suggestionsDirections(suggestions: List<String>): NavDirections = object : NavDirections {
    override val actionId = R.id.action_web_search_to_suggestions
    override val arguments = bundleOf("suggestions" to suggestions.toTypedArray())
}
