/*
 * Looks up the remote chat and message ids for a local chat and message, then polls with them; if
 * either id is missing, it logs an event, broadcasts a retry and finishes instead.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager

import unnamed.Firebase
import unnamed.broadcastRetryMeasured

internal suspend fun ChatHistoryPoller.startJob(chatId: Long, messageId: Long) {
    // runCatching turns a thrown lookup error into null, so a failure and a missing record both
    // take the early-exit path below.
    val remoteChatId = runCatching { chatsLocalDatasource.getChatById(chatId)?.remoteId }.getOrNull()
    val remoteMessageId = runCatching { messagesLocalDatasource.getMessageById(messageId)?.remoteMessageId }.getOrNull()

    if (remoteChatId == null || remoteMessageId == null) {
        Firebase.logEvent("Stream_Log_v4")
        broadcastRetryMeasured()
        finish(chatId, messageId)
        return
    }

    poll(chatId, remoteChatId, remoteMessageId, messageId)
}
