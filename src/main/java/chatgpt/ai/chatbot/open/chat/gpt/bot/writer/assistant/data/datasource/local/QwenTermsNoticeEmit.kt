package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// Emits whether the Qwen terms notice has been accepted; false until it is stored.
fun NoticeLocalDataSource.isQwenTermsNoticeAccepted(): Flow<Boolean> =
    dataStore.data.map { prefs ->
        prefs[NoticeLocalDataSource.QWEN_TERMS_NOTICE_KEY] ?: false
    }
