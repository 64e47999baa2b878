package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

import androidx.datastore.preferences.core.edit
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatBotType

/**
 * Looks up the key inside the edit transaction and, unlike the other setters, skips
 * Dispatchers.IO.
 */
suspend fun NoticeLocalDataSource.setGptNoticeWasShown(chatBotType: ChatBotType) {
    dataStore.edit { prefs ->
        val key = gptNoticeKey(chatBotType)
        // Bot types without a notice key have nothing to record.
        if (key != null) {
            prefs[key] = true
        }
    }
}
