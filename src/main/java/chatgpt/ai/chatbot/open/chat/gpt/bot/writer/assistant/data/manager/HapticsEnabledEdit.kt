/*
 * Writes the captured haptics choice into a mutable preferences map when run as a suspend edit
 * block.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager

import androidx.datastore.preferences.core.MutablePreferences

internal class HapticsEnabledEdit(
    private val hapticsEnabled: Boolean
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        // Replaces any stored value, so running it again gives the same result.
        preferences[GeniusHapticsManager.HAPTICS_ENABLED_KEY] = hapticsEnabled
    }
}
