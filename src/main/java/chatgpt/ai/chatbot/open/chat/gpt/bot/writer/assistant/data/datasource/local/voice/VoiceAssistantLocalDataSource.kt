package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.voice

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.voice.VoiceTone
import androidx.datastore.preferences.core.edit
import java.time.Duration
import java.time.LocalDate
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import unnamed.PreferenceKey
import unnamed.TaskDataSource

class VoiceAssistantLocalDataSource(
    val dataStore: TaskDataSource,
) {
    /**
     * Emits the saved tone, or null while none is set; repeats are dropped so writes to other keys
     * don't re-emit it.
     */
    val dataFlow = dataStore.data
        .map { it[toneKey] }
        .distinctUntilChanged()

    /**
     * Reads one snapshot rather than observing; a missing value counts as no time spent.
     */
    suspend fun getTimeSpent(): Duration = dataStore.data.map {
        it[timeSpentKey] ?: return@map Duration.ZERO
    }.first()

    /**
     * Null when no date was ever saved.
     */
    suspend fun getTimerSavedDate(): LocalDate? = dataStore.data.map {
        it[dateKey]?.let { savedDate ->
            LocalDate.of(
                savedDate.year,
                savedDate.month,
                savedDate.dayOfMonth,
            )
        }
    }.catch {
        // A date that can't be read counts as not saved
        emit(null)
    }.first()

    suspend fun saveTimeSpent(duration: Duration) {
        dataStore.edit {
            it[timeSpentKey] = duration
        }
    }

    suspend fun saveTimerDate(date: LocalDate) {
        dataStore.edit {
            it[dateKey] = date
        }
    }

    suspend fun setIsWelcomeMessageSounded(isSounded: Boolean) {
        dataStore.edit {
            it[welcomeMessageSoundedKey] = isSounded
        }
    }

    suspend fun setVoiceTone(tone: VoiceTone) {
        dataStore.edit {
            it[toneKey] = tone
        }
    }

    suspend fun setVoiceToneDialogShown(isShown: Boolean) {
        dataStore.edit {
            it[toneDialogShownKey] = isShown
        }
    }

    /**
     * These names are the stored keys; renaming one orphans values already saved under it.
     */
    companion object {

        val timeSpentKey = PreferenceKey<Duration>("voice_limit_time_spent_key")

        val dateKey = PreferenceKey<LocalDate>("voice_limit_date_key")

        val welcomeMessageSoundedKey = PreferenceKey<Boolean>("voice_welcome_message_sounded_key")

        val toneKey = PreferenceKey<VoiceTone>("voice_tone")

        val toneDialogShownKey = PreferenceKey<Boolean>("voice_tone_dialog_shown")
    }
}
