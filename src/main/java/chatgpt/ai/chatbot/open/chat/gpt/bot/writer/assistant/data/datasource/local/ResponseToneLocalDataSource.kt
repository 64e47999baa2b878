/*
 * Exposes the user's chosen response tone and length as StateFlows backed by a Preferences
 * DataStore, and writes new choices back. Setters store the value's toString text, and the flows
 * map that text back through valueOf. The round trip works only while toString yields the name
 * valueOf expects. Both flows start eagerly in the given scope, so they hold the default from
 * construction until the first stored value is read.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

import android.content.Context
import androidx.datastore.preferences.core.edit
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.ResponseLength
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.ResponseTone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey as PreferenceKey
import kotlinx.coroutines.CoroutineScope as CoroutineContextHolder
import kotlinx.coroutines.flow.SharingStarted

class ResponseToneLocalDataSource(
    private val dataStore: DataStore<Preferences>,
    scope: CoroutineContextHolder,
    private val context: Context
) {
    val toneFlow: StateFlow<ResponseTone> =
        dataStore.data.map { preferences ->
            val name = preferences[responseToneKey]
            // A missing key falls back to Default, and so does stored text that matches no
            // constant, because valueOf throws and runCatching turns that into Default.
            name?.let {
                runCatching { ResponseTone.valueOf(it) }.getOrDefault(ResponseTone.Default)
            } ?: ResponseTone.Default
        }.flowOn(Dispatchers.IO).stateIn(
            scope,
            SharingStarted.Eagerly,
            ResponseTone.Default
        )

    val lengthFlow: StateFlow<ResponseLength> =
        dataStore.data.map { preferences ->
            val name = preferences[responseLengthKey]
            // This uses the same fallback as the tone flow, with Auto for a missing key or an
            // unknown name.
            name?.let {
                runCatching { ResponseLength.valueOf(it) }.getOrDefault(ResponseLength.Auto)
            } ?: ResponseLength.Auto
        }.flowOn(Dispatchers.IO).stateIn(
            scope,
            SharingStarted.Eagerly,
            ResponseLength.Auto
        )

    suspend fun setResponseTone(tone: ResponseTone) {
        dataStore.edit { it[responseToneKey] = tone.toString() }
    }

    suspend fun setResponseLength(length: ResponseLength) {
        dataStore.edit { it[responseLengthKey] = length.toString() }
    }

    companion object {
        private val responseToneKey = PreferenceKey("response_tone_key")
        private val responseLengthKey = PreferenceKey("response_length_key")
    }
}
