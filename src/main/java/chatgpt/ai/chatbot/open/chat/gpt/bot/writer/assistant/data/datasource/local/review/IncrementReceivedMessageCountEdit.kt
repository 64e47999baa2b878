/*
 * A suspend preferences edit that adds one to the count stored under RECEIVED_MESSAGES_COUNT_KEY.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.review

import androidx.datastore.preferences.core.MutablePreferences

internal class IncrementReceivedMessageCountEdit : suspend (MutablePreferences)  -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        // A missing entry reads as 0, so the first call stores 1.
        val currentCount = preferences[ReviewLocalDatasource.RECEIVED_MESSAGES_COUNT_KEY] ?: 0
        preferences[ReviewLocalDatasource.RECEIVED_MESSAGES_COUNT_KEY] = currentCount + 1
    }
}
