/*
 * Stores acceptance of the Qwen terms notice, so the matching flow emits true from then on.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun NoticeLocalDataSource.setQwenTermsNoticeAccepted() {
    withContext(Dispatchers.IO) {
        // Repeated calls just write true again, and nothing here sets it back to false.
        dataStore.edit { prefs ->
            prefs[NoticeLocalDataSource.QWEN_TERMS_NOTICE_KEY] = true
        }
    }
}
