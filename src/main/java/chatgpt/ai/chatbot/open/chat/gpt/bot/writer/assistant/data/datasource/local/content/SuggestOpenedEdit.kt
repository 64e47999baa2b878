/*
 * Adds a suggestion to the value already stored under OPENED_SUGGESTS_KEY.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.content

import androidx.datastore.preferences.core.MutablePreferences

internal fun suggestOpenedEdit(
    preferences: MutablePreferences,
    suggestion: String,
) {
    // orEmpty treats a missing key as empty, so the first call stores only this suggestion.
    val current = preferences[OPENED_SUGGESTS_KEY].orEmpty()
    preferences[OPENED_SUGGESTS_KEY] = current + suggestion
}
