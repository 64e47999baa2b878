/*
 * Writes a fixed full-analytics flag into a mutable preferences map when run as a suspend edit
 * block.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager

import androidx.datastore.preferences.core.MutablePreferences

internal class FullAnalyticsEnabledEdit(
    private val enabled: Boolean
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        // Replaces any value already stored under this key.
        preferences[GeniusFullAnalyticsManager.FULL_ANALYTICS_KEY] = enabled
    }
}
