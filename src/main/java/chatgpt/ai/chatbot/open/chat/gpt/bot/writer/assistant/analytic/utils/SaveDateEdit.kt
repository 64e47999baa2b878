/*
 * Stores a LocalDate in a DataStore preferences edit under the manager's dateKey, as ISO-8601 text
 * (yyyy-MM-dd).
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.utils

import androidx.datastore.preferences.core.MutablePreferences
import java.time.LocalDate

internal suspend fun MutablePreferences.saveDateEdit(
    manager: DailyResetManager,
    date: LocalDate
) {
    set(manager.dateKey, date.toString())
}
