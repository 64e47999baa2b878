/*
 * Provides a preferences edit that deletes the same four pending-validation keys that
 * setPendingValidationEdit writes.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Removing a key that is already absent leaves the preferences unchanged.
 */
internal val clearPendingValidationEdit: suspend (MutablePreferences) -> Unit = { prefs ->
    prefs.remove(MemoryLocalDataSource.memoryValidationChatIdKey)
    prefs.remove(MemoryLocalDataSource.memoryValidationPendingKey)
    prefs.remove(MemoryLocalDataSource.memoryValidationCategoryKey)
    prefs.remove(MemoryLocalDataSource.memoryValidationItemsCountKey)
}
