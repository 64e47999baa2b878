/*
 * Keeps a once-per-day flag by storing a date in DataStore and comparing it with today's local
 * date from TrustedTimeProvider. A reset counts as needed until resetDate records today.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.utils

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.TrustedTimeProvider
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class DailyResetManager internal constructor(
    private val dataStore: DataStore<Preferences>,
    private val timeProvider: TrustedTimeProvider,
    keyName: String
) {
    /**
     * The stored key is keyName plus "_date", so managers with different names keep separate
     * dates.
     */
    internal val dateKey = stringPreferencesKey(keyName + "_date")

    suspend fun isResetNeeded(): Boolean {
        val currentDate = now()
        return !isSavedDate(currentDate)
    }

    suspend fun isSavedDate(date: LocalDate): Boolean {
        // A missing value, an unparseable string or a read failure all give false, so
        // isResetNeeded then reports a reset.
        return try {
            val savedDate = dataStore.data.map {
                it[dateKey]
            }.first()?.let {
                LocalDate.parse(it)
            } ?: return false

            savedDate == date
        } catch (e: Exception) {
            false
        }
    }

    suspend fun now(): LocalDate {
        // The day changes at midnight in the device's default time zone.
        return timeProvider.getCurrentTime().atZone(ZoneId.systemDefault()).toLocalDate()
    }

    suspend fun resetDate() {
        saveDate(now())
    }

    suspend fun saveDate(date: LocalDate) {
        dataStore.edit { preferences ->
            preferences[dateKey] = date.toString()
        }
    }
}
