/*
 * Builds a preferences edit that marks a Superchat mode as tapped by adding its value to a stored
 * set.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

import androidx.datastore.preferences.core.MutablePreferences
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.SuperchatMode

private inline fun onSuperchatModeTappedEdit(mode: SuperchatMode): suspend (MutablePreferences) -> Unit = { mutablePreferences ->
    mutablePreferences[tappedSuperchatModeModelKey] = (mutablePreferences[tappedSuperchatModeModelKey] ?: emptySet()) + mode.value
}
