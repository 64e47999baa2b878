/*
 * Supplies a preferences edit that flags the memory what's-new dialog as shown by storing true.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

import androidx.datastore.preferences.core.MutablePreferences

internal val markWhatsNewDialogShownEdit: suspend (MutablePreferences) -> Unit = { prefs ->
    prefs[MemoryLocalDataSource.memoryWhatsNewShownKey] = true
}
