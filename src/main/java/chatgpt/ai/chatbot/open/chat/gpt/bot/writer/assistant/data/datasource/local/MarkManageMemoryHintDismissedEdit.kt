/*
 * Supplies a preferences edit that marks the manage-memory hint as dismissed by storing true.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

import androidx.datastore.preferences.core.MutablePreferences

internal val markManageMemoryHintDismissedEdit: suspend (MutablePreferences) -> Unit = { prefs ->
    prefs[MemoryLocalDataSource.manageMemoryHintDismissedKey] = true
}
