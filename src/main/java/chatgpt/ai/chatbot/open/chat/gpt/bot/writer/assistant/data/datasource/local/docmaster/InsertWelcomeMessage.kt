/*
 * Stores welcome text for a session as a complete, finished, non-user message and discards the
 * insert result.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.docmaster

import entity.DocMasterMessageEntity

suspend fun DocMasterLocalDatasource.insertWelcomeMessage(text: String, sessionId: Long) {
    // Unlike the other inserts here, this one sets isHidden true and isReady false.
    docMasterMessageDao.insertMessage(
        DocMasterMessageEntity(
            text = text,
            isComplete = true,
            isFinished = true,
            fromUser = false,
            timestamp = System.currentTimeMillis(),
            sessionId = sessionId,
            isSent = true,
            fileData = null,
            isReady = false,
            isHidden = true,
        )
    )
}
