/*
 * Adds one to the amount under ImageEditLocalDataSource.amountKey, as a suspend transform over
 * mutable preferences.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

import androidx.datastore.preferences.core.MutablePreferences

internal class IncreaseValueBy : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        // A missing entry counts as zero, so the first call stores 1.
        val currentValue = preferences[ImageEditLocalDataSource.amountKey] ?: 0
        val newValue = currentValue + 1
        preferences[ImageEditLocalDataSource.amountKey] = newValue
    }
}
