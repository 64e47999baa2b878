package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.review

import androidx.datastore.preferences.core.MutablePreferences

internal class IncrementStartupReceivedMessageCountEdit : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(preferences: MutablePreferences) {
    // Counts under STARTUP_RECEIVED_MESSAGES_COUNT_KEY; an absent value starts at zero, so the first call stores 1.
    val currentCount = preferences[ReviewLocalDatasource.STARTUP_RECEIVED_MESSAGES_COUNT_KEY] ?: 0
        preferences[ReviewLocalDatasource.STARTUP_RECEIVED_MESSAGES_COUNT_KEY] = currentCount + 1
    }
}
