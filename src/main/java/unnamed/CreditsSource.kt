package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/** The daily credits counter ("key_credits") that backend requests report as x-daily-credits. */
class CreditsSource(private val dataStore: DataStore<Preferences>) {
    fun readNumber(): Int = runBlocking { dataStore.data.first()[intPreferencesKey("key_credits")] ?: 0 }
}
