/*
 * Overwrites the time-spent entry in the given mutable preferences with the duration as a Long
 * count of milliseconds.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.voice

import androidx.datastore.preferences.core.MutablePreferences
import java.time.Duration

internal fun saveTimeSpentEdit(prefs: MutablePreferences, duration: Duration) {
    // toMillis drops any sub-millisecond part, so 1.9 ms is stored as 1.
    prefs[VoiceAssistantLocalDataSource.timeSpentKey] = duration.toMillis()
}
