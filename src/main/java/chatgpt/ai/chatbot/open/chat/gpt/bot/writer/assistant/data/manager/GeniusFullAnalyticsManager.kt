/*
 * Keeps a stored yes/no flag for full analytics in DataStore and mirrors it in
 * fullAnalyticsEnabled. initFullAnalytics decides the flag only when none is stored and persists
 * it. checkFullAnalytics only reads it back, so null means nothing has been stored yet.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager

import android.app.backup.BackupManager
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlin.random.Random
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import unnamed.ConsentManager

class GeniusFullAnalyticsManager(
    private val context: Context,
    private val dataStore: DataStore<Preferences>,
) : ConsentManager {
    var fullAnalyticsEnabled: Boolean? = null

    suspend fun checkFullAnalytics(): Boolean? {
        this@GeniusFullAnalyticsManager.fullAnalyticsEnabled =
            dataStore.data.map { preferences -> preferences[FULL_ANALYTICS_KEY] }.first()
        return fullAnalyticsEnabled
    }

    suspend fun initFullAnalytics(isFirstInstall: Boolean) {
        val value: Boolean? = this.dataStore.data.map { preferences -> preferences[FULL_ANALYTICS_KEY] }.first()
        if (value != null) {
            fullAnalyticsEnabled = value
            return
        }

        // First installs always opt in; the others pass when nextInt(100) gives 0 through 30,
        // which is 31 of the 100 values, about 31%.
        val newFullAnalyticsEnabled =
            isFirstInstall || Random.nextInt(100) <= 30

        // save in datastore
        dataStore.edit { preferences ->
            preferences[FULL_ANALYTICS_KEY] = newFullAnalyticsEnabled
        }
        fullAnalyticsEnabled = newFullAnalyticsEnabled
        // Tells the backup service that the stored preferences changed, so the new flag can go
        // into the next backup.
        BackupManager(context).dataChanged()
    }

    companion object {
        val FULL_ANALYTICS_KEY =
            booleanPreferencesKey(name = "full_analytics")
    }
}
