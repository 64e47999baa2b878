/*
 * Persists settings and one-time UI flags for the memory feature in a Preferences DataStore. Each
 * setter runs a single atomic edit transaction. It also keeps a running update counter and four
 * pending-validation entries, which are always written together and removed together. No read
 * methods are offered. The keys are public so callers can read them from dataStore.data, while
 * syncInProgress lives only in memory and is not persisted.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.MutableStateFlow

class MemoryLocalDataSource(val dataStore: DataStore<Preferences>) {
    /** True while the repository fetches the saved memories from the backend. */
    val syncInProgress = MutableStateFlow(false)

    suspend fun setMemoryEnabled(enabled: Boolean) {
        dataStore.edit { it[memoryEnabledKey] = enabled }
    }

    suspend fun markWhatsNewDialogShown() {
        dataStore.edit { it[memoryWhatsNewShownKey] = true }
    }

    suspend fun markManageMemoryHintDismissed() {
        dataStore.edit { it[manageMemoryHintDismissedKey] = true }
    }

    suspend fun markHistoryMemoryHintDismissed() {
        dataStore.edit { it[historyMemoryHintDismissedKey] = true }
    }

    /**
     * The count is read and written inside one edit transaction, so concurrent calls cannot both
     * see the same old value. It is captured in newCount and returned once edit finishes. A
     * missing key counts as 0, so the first call stores and returns 1, and the next call returns
     * 2.
     */
    suspend fun getAndIncrementUpdateCount(): Int {
        var newCount = 0
        dataStore.edit { prefs ->
            newCount = (prefs[memoryUpdateCountKey] ?: 0) + 1
            prefs[memoryUpdateCountKey] = newCount
        }
        return newCount
    }

    suspend fun setPendingValidation(
        timestamp: Long,
        chatId: String,
        category: List<String>,
        itemsCount: Int
    ) {
        dataStore.edit {
            it[memoryValidationPendingKey] = timestamp
            it[memoryValidationChatIdKey] = chatId
            // This stores the list's toString text, so listOf("a", "b") becomes "[a, b]". Readers
            // get bracketed text back, not a list.
            it[memoryValidationCategoryKey] = category.toString()
            it[memoryValidationItemsCountKey] = itemsCount
        }
    }

    /**
     * All four validation keys are removed in one transaction, so readers never see a partial set.
     */
    suspend fun clearPendingValidation() {
        dataStore.edit {
            it.remove(memoryValidationPendingKey)
            it.remove(memoryValidationChatIdKey)
            it.remove(memoryValidationCategoryKey)
            it.remove(memoryValidationItemsCountKey)
        }
    }

    companion object {
        val memoryEnabledKey = booleanPreferencesKey("memory_enabled")
        val memoryAccessEnabledKey = booleanPreferencesKey("memory_access_enabled")
        val memoryAvailableKey = booleanPreferencesKey("memory_available")
        val memoryWhatsNewShownKey = booleanPreferencesKey("memory_whats_new_shown")
        val manageMemoryHintDismissedKey = booleanPreferencesKey("manage_memory_hint_dismissed")
        val historyMemoryHintDismissedKey = booleanPreferencesKey("history_memory_hint_dismissed")
        val memoryUpdateCountKey = intPreferencesKey("memory_update_count")
        val memoryValidationPendingKey = longPreferencesKey("memory_validation_pending")
        val memoryValidationChatIdKey = stringPreferencesKey("memory_validation_chat_id")
        val memoryValidationCategoryKey = stringPreferencesKey("memory_validation_category")
        val memoryValidationItemsCountKey = intPreferencesKey("memory_validation_items_count")
    }
}
