/*
 * Stores acceptance of the DeepSeek privacy notice, so the matching flow emits true from then on.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun NoticeLocalDataSource.setDeepseekPrivacyNoticeAccepted() {
    // The caller suspends until the edit is persisted on the IO dispatcher.
    withContext(Dispatchers.IO) {
        dataStore.edit { prefs ->
            prefs[NoticeLocalDataSource.DEEPSEEK_PRIVACY_NOTICE_KEY] = true
        }
    }
}
