/*
 * Resets the amount under ImageEditLocalDataSource.amountKey to zero during a preferences edit,
 * creating the entry if it is absent.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

import androidx.datastore.preferences.core.MutablePreferences

internal class SaveAmount : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[ImageEditLocalDataSource.amountKey] = 0
    }
}
