/*
 * Stores a daily image-generation allowance, a usage counter and popup flags in a Preferences
 * DataStore. Each counter read and increment first calls resetIfNeeded. When DailyResetManager
 * reports a reset is due, resetIfNeeded refills the allowance, zeroes the counter, clears the
 * limit-popup flag and forgets which popup indexes were shown. The popup-index methods skip that
 * check, so they can see the previous period's indexes until the next counter call.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.BuildConfig
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.utils.DailyResetManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class ImageLimitLocalDataSource(
    val dataStore: DataStore<Preferences>,
    val analytics: DailyResetManager
) {

    companion object {
        val counterKey = intPreferencesKey("image_limit_counter")
        val limitPopupShownKey = booleanPreferencesKey("image_limit_popup_showed")
        val generationCounterKey = intPreferencesKey("image_generation_counter_key")
        val generationCounterIndexShownKey =
            stringSetPreferencesKey("image_generation_counter_index_showed")
    }


    suspend fun getCounterValue(): Int {
        resetIfNeeded()
        return dataStore.data.map {
            it[counterKey] ?: 0
        }.first()
    }


    /**
     * Reads the allowance that saveAmount refills and increaseValueBy raises; a missing key reads
     * as 0.
     */
    suspend fun getLimitValue(): Int {
        resetIfNeeded()
        return dataStore.data.map {
            it[generationCounterKey] ?: 0
        }.first()
    }

    /**
     * Raises the allowance under generationCounterKey, not the usage counter under counterKey.
     */
    suspend fun increment() {
        resetIfNeeded()
        increaseValueBy(1)
    }

    suspend fun counterIncrement() {
        resetIfNeeded()
        dataStore.edit {
            it[counterKey] = (it[counterKey] ?: 0) + 1
        }
    }

    suspend fun isCounterPopupWasShown(index: Int): Boolean {
        val setOfIndexes: Set<String>? = dataStore.data.map {
            it[generationCounterIndexShownKey]
        }.first()
        // If no set is stored yet, the null check makes the result false.
        return setOfIndexes?.contains(index.toString()) == true
    }

    suspend fun setCounterPopupWasShown(index: Int) {
        dataStore.edit {
            val setOfIndexes: MutableSet<String>? = it[generationCounterIndexShownKey]?.toMutableSet()
            setOfIndexes?.add(index.toString())
            // The copy is null only when no set is stored, so a new one-element set is written;
            // once the index is added, an existing set is never empty.
            if (setOfIndexes.isNullOrEmpty()) {
                it[generationCounterIndexShownKey] = hashSetOf(index.toString())
            } else {
                it[generationCounterIndexShownKey] = setOfIndexes
            }
        }
    }

    suspend fun increaseValueBy(amount: Int) {
        // Zero and negative amounts leave the stored value unchanged.
        if (amount <= 0) return
        dataStore.edit {
            it[generationCounterKey] = (it[generationCounterKey] ?: 0) + amount
        }
    }

    // Restores the limit and clears the popup state once the reset manager reports a reset is due.
    suspend fun resetIfNeeded() {
        if (analytics.isResetNeeded()) {
            analytics.resetDate()
            saveAmount()
            setLimitPopupWasShown(false)
            setCounterValue(0)
            // Removing the set makes isCounterPopupWasShown return false for every index.
            dataStore.edit { it.remove(generationCounterIndexShownKey) }
        }
    }

    suspend fun setCounterValue(value: Int) {
        dataStore.edit {
            it[counterKey] = value
        }
    }

    suspend fun setLimitPopupWasShown(showed: Boolean) {
        dataStore.edit {
            it[limitPopupShownKey] = showed
        }
    }

    suspend fun saveAmount() {
        dataStore.edit {
            it[generationCounterKey] = BuildConfig.DAILY_AI_IMAGE_LIMIT.toInt()
        }
    }

}
