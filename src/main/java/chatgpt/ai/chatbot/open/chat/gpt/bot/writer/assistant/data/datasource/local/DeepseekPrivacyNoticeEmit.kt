package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// Emits whether the DeepSeek privacy notice has been accepted; false until it is stored.
fun NoticeLocalDataSource.isDeepseekPrivacyNoticeAccepted(): Flow<Boolean> =
    dataStore.data.map { prefs ->
        prefs[NoticeLocalDataSource.DEEPSEEK_PRIVACY_NOTICE_KEY] ?: false
    }
