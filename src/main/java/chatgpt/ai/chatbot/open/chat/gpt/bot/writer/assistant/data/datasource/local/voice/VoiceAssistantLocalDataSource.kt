/*
 * Stores voice assistant settings in a Preferences DataStore: a usage timer made of time spent and
 * a saved date, the chosen voice tone, and two boolean flags. Getters read one snapshot with
 * first(), while dataFlow streams the tone. Each setter runs a single edit transaction and passes
 * the mutable preferences to a matching helper. The companion keys name the stored entries.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.voice

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.voice.VoiceTone
import androidx.datastore.preferences.core.edit
import java.time.Duration
import java.time.LocalDate
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

class VoiceAssistantLocalDataSource(
    val dataStore: DataStore<Preferences>,
) {
    /**
     * Emits only when the mapped tone changes, so edits to other keys don't cause a new emission.
     */
    val dataFlow = dataStore.data
        .map { VoiceTone.fromValue(it[toneKey]) }
        .distinctUntilChanged()

    /**
     * Reads the current snapshot once. A timer that was never saved reads as zero.
     */
    suspend fun getTimeSpent(): Duration = dataStore.data.map {
        Duration.ofMillis(it[timeSpentKey] ?: return@map Duration.ZERO)
    }.first()

    /**
     * The date is stored as text and parsed back. The catch also covers failures while reading the
     * DataStore itself.
     */
    suspend fun getTimerSavedDate(): LocalDate? = dataStore.data.map {
        it[dateKey]?.let { savedDate ->
            LocalDate.parse(savedDate)
        }
    }.catch {
        // A date that can't be read counts as not saved
        emit(null)
    }.first()

    suspend fun saveTimeSpent(duration: Duration) {
        dataStore.edit {
            saveTimeSpentEdit(it, duration)
        }
    }

    suspend fun saveTimerDate(date: LocalDate) {
        dataStore.edit {
            saveTimerDateEdit(it, date)
        }
    }

    suspend fun setIsWelcomeMessageSounded(isSounded: Boolean) {
        dataStore.edit {
            setIsWelcomeMessageSoundedEdit(it, isSounded)
        }
    }

    suspend fun setVoiceTone(tone: VoiceTone) {
        dataStore.edit {
            setVoiceToneEdit(it, tone)
        }
    }

    suspend fun setVoiceToneDialogShown(isShown: Boolean) {
        dataStore.edit {
            setVoiceToneDialogShownEdit(it, isShown)
        }
    }

    companion object {

        /**
         * These names identify the persisted entries, so renaming one leaves values already stored
         * under the old name unreadable.
         */
        val timeSpentKey = longPreferencesKey("voice_limit_time_spent_key")

        val dateKey = stringPreferencesKey("voice_limit_date_key")

        val welcomeMessageSoundedKey = booleanPreferencesKey("voice_welcome_message_sounded_key")

        val toneKey = stringPreferencesKey("voice_tone")

        val toneDialogShownKey = booleanPreferencesKey("voice_tone_dialog_shown")
    }
}
