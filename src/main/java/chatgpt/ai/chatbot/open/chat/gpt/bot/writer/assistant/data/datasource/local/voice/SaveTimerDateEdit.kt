/*
 * Overwrites the timer date entry in the given mutable preferences with the date's ISO text, as
 * year-month-day.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.voice

import androidx.datastore.preferences.core.MutablePreferences
import java.time.LocalDate

internal fun saveTimerDateEdit(prefs: MutablePreferences, date: LocalDate) {
    // LocalDate.parse can read this string back into the same date.
    prefs[VoiceAssistantLocalDataSource.dateKey] = date.toString()
}
