/*
 * Inserts a sent, ready, visible text message and returns the DAO's insert result.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.docmaster

import entity.DocMasterMessageEntity

/**
 * isActive is stored as fromUser, so false saves the text as a non-user message.
 */
suspend fun DocMasterLocalDatasource.insertUserMessage(text: String, isActive: Boolean, sessionId: Long): Long {
    return docMasterMessageDao.insertMessage(DocMasterMessageEntity(
        text = text,
        isComplete = false,
        isFinished = true,
        fromUser = isActive,
        timestamp = System.currentTimeMillis(),
        sessionId = sessionId,
        isSent = true,
        fileData = null,
        isReady = true,
        isHidden = false
    ))
}
