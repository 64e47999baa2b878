/*
 * Writes the chosen theme mode into a preferences edit under the manager's theme key.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager

import androidx.datastore.preferences.core.MutablePreferences
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.ThemeMode

internal class GeniusThemeModeSettingsManagerSetThemeMode(private val mode: ThemeMode) {

    suspend operator fun invoke(preferences: MutablePreferences) {
        // The mode is saved as its ordinal, so reordering ThemeMode entries changes what stored
        // values mean.
        preferences[GeniusThemeModeSettingsManager.themeModeKey] = mode.ordinal
    }
}
