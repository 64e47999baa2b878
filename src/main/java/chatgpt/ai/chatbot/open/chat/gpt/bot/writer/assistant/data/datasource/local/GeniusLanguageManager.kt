/*
 * Keeps the stored "locale_language" preference in line with the device's default locale language.
 * updateLanguage compares the two and writes only when they differ. languageFlow lets readers
 * watch the stored value.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

import java.util.Locale

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

import unnamed.DataSourceProvider

class GeniusLanguageManager(
    private val dataStore: DataStore<Preferences>,
) : DataSourceProvider {

    /**
     * Reads the stored value once with first(). If it already equals the device language, for
     * example "en" both times, the edit is skipped.
     */
    override suspend fun updateLanguage() {
        val deviceLocaleLanguage: String = Locale.getDefault().language
        val chosenLanguage: String? = dataStore.data
            .map { preferences -> preferences[LOCALE_LANGUAGE_KEY] }
            .first()

        if (deviceLocaleLanguage == chosenLanguage) return

        dataStore.edit { preferences -> preferences[LOCALE_LANGUAGE_KEY] = deviceLocaleLanguage }
    }

    /**
     * Emits null until a language has been saved, and drops repeats, so unrelated preference edits
     * do not re-emit.
     */
    val languageFlow = dataStore.data.map { preferences -> preferences[LOCALE_LANGUAGE_KEY] }
        .distinctUntilChanged()
        .flowOn(Dispatchers.IO)

    companion object {
        val LOCALE_LANGUAGE_KEY = stringPreferencesKey("locale_language")
    }
}
