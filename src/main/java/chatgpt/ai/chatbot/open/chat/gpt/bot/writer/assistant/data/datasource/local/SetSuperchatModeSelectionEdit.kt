/*
 * Builds a preferences edit that saves the chosen Superchat mode as the current selection.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

import androidx.datastore.preferences.core.MutablePreferences
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.SuperchatMode

private inline fun setSuperchatModeSelectionEdit(mode: SuperchatMode): suspend (MutablePreferences) -> Unit = { mutablePreferences ->
    mutablePreferences[SuperchatModeLocalDataSource.selectedSuperchatModeModelKey] = mode.toString()
}
