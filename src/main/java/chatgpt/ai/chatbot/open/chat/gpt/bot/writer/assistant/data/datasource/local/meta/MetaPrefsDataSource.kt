/*
 * Caches one MetaContent value in Preferences DataStore as a JSON string under a single string
 * key. getMeta decodes that string back, and saveMeta overwrites it; the two calls are wrapped in
 * safeDataStoreRead and safeDataStoreWrite.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.meta

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import unnamed.MetaContent

/**
 * Локальный датасорс, кэширующий [MetaContent] в DataStore в виде JSON-строки.
 */
class MetaPrefsDataSource(
    private val dataStore: DataStore<Preferences>,
    private val json: Json
) {
    companion object {
        private val META_CONTENT_KEY = stringPreferencesKey("META_CONTENT")
    }

    /**
     * Получить закэшированное мета-содержимое
     */
    suspend fun getMeta(): MetaContent? = safeDataStoreRead {
        // Reads only the current snapshot via first(), so later changes are not observed. When the
        // key is absent, null is returned without calling the decoder.
        val content = dataStore.data.first()[META_CONTENT_KEY]
        if (content != null) {
            json.decodeFromString<MetaContent>(content)
        } else null
    }

    /**
     * Сохранить полученное мета-содержимое
     */
    suspend fun saveMeta(meta: MetaContent) = safeDataStoreWrite {
        // The whole encoded JSON replaces the stored string, so each save fully overwrites the
        // previous meta rather than merging fields.
        dataStore.edit { preferences ->
            preferences[META_CONTENT_KEY] = json.encodeToString(meta)
        }
    }
}
