package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.deepsearch

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.utils.DailyResetManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class DeepSearchLimitLocalDataSource(
    private val dataStore: DataStore<Preferences>,
    private val analytics: DailyResetManager
) {
    /**
     * Resets first so a previous day's counter is never returned; an unset counter reads as 0.
     */
    suspend fun getLimitValue(): Int {
        resetIfNeeded()
        return dataStore.data.map {
            it[LIMIT_COUNTER_KEY] ?: 0
        }.first()
    }

    /**
     * Overwrites rather than adds: the counter becomes 2 whatever it held before.
     */
    suspend fun saveAmount(){
        dataStore.edit {
            it[LIMIT_COUNTER_KEY] = 2
        }
    }

    suspend fun resetIfNeeded() {
        if (!analytics.isResetNeeded()) return
        analytics.resetDate()
        saveAmount()
        setLimitPopupWasShown(false)
    }

    suspend fun increment() {
        resetIfNeeded()
        increaseValueBy(1)
    }

    /**
     * Zero or negative amounts are ignored, so the counter never drops here.
     */
    suspend fun increaseValueBy(value: Int) {
        if (value <= 0) return

        // Read and write share one edit, so concurrent increments are not lost; 2 plus 1 stores 3.
        dataStore.edit {
            val old = it[LIMIT_COUNTER_KEY] ?: 0
            it[LIMIT_COUNTER_KEY] = value + old
        }
    }

    suspend fun setLimitPopupWasShown(popupShown: Boolean) {
        dataStore.edit {
            it[POPUP_SHOWN_KEY] = popupShown
        }
    }

    companion object {
        val LIMIT_COUNTER_KEY = intPreferencesKey("deep_search_limit_counter")
        val POPUP_SHOWN_KEY = booleanPreferencesKey("deep_search__popup_showed")
    }
}
