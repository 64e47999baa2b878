package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatBotType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// Emits whether the notice for the given bot type has been shown.
fun NoticeLocalDataSource.isGptNoticeWasShown(chatBotType: ChatBotType): Flow<Boolean> =
    dataStore.data.map { prefs ->
        gptNoticeKey(chatBotType)?.let { prefs[it] } ?: false
    }
