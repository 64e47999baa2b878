package discovery

import android.os.Bundle
import androidx.navigation.NavDirections
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R

// Where the discover home leads: the actions of its graph with their arguments.

/** The photo cases' first screen, for a case [type] (null: its menu). */
data class ActionToPhotoCases(val type: String?, val screenFrom: String) : NavDirections {
    override val actionId = R.id.action_to_photo_cases
    override val arguments get() = Bundle().apply {
        putString("type", type)
        putString("screenFrom", screenFrom)
    }
}

/** The variants of the prompt template [templateId]. */
data class ActionToPromptVariants(val templateId: String) : NavDirections {
    override val actionId = R.id.action_to_prompt_variants
    override val arguments get() = Bundle().apply { putString("templateId", templateId) }
}

/** The web search chat (isWebOwl false): the first commit's [unnamed.WebSearchAction], whose toString names it ActionToWebSearch. */
typealias ActionToWebSearch = unnamed.WebSearchAction
