/*
 * Returns a preferences edit that records a pending validation in the four entries that
 * clearPendingValidationEdit later removes.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

import androidx.datastore.preferences.core.MutablePreferences

internal fun setPendingValidationEdit(
    timestamp: Long,
    requestId: String,
    fields: List<String>,
    count: Int,
): suspend (MutablePreferences) -> Unit = { prefs ->
    prefs[MemoryLocalDataSource.memoryValidationChatIdKey] = timestamp
    prefs[MemoryLocalDataSource.memoryValidationPendingKey] = requestId
    prefs[MemoryLocalDataSource.memoryValidationCategoryKey] = fields.joinToString(",")
    prefs[MemoryLocalDataSource.memoryValidationItemsCountKey] = count
}
