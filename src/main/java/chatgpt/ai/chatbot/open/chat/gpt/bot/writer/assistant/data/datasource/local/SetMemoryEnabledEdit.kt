/*
 * Returns a preferences edit that stores the given flag as the memory-enabled setting, replacing
 * any earlier value.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

import androidx.datastore.preferences.core.MutablePreferences

internal fun setMemoryEnabledEdit(enabled: Boolean): suspend (MutablePreferences) -> Unit = { prefs ->
    prefs[MemoryLocalDataSource.memoryEnabledKey] = enabled
}
