/*
 * Adds a suggestion string to the string set kept under SuggestTrackerBreak's key in a preferences
 * edit.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.utils

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.suggestTrackedEdit(
    suggestion: String
) {
    val key = SuggestTrackerBreak.trackedSuggestsKey
    // A missing key counts as an empty set; a duplicate suggestion leaves the set unchanged.
    val current = this[key] ?: emptySet()
    this[key] = current + suggestion
}
