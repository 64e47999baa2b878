/*
 * Deletes the haptics setting from a mutable preferences map when run as a suspend edit block.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager

import androidx.datastore.preferences.core.MutablePreferences

internal class HapticsClearEdit : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        // Nothing changes if the key is absent.
        preferences.remove(GeniusHapticsManager.HAPTICS_ENABLED_KEY)
    }
}
