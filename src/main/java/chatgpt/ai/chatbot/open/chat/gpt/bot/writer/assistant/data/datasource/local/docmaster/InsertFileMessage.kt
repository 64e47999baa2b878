/*
 * Stores a message carrying optional file data, stamped with the current time, and returns
 * whatever id the DAO's insert yields.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.docmaster

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.FileData

import entity.DocMasterMessageEntity

/**
 * Flags are fixed here (sent, ready, visible, finished, not complete, not from user), so only
 * text, session and file vary.
 */
suspend fun DocMasterLocalDatasource.insertFileMessage(text: String, sessionId: Long, fileData: FileData?): Long {
    return docMasterMessageDao.insertMessage(
        DocMasterMessageEntity(
            text = text,
            isComplete = false,
            isFinished = true,
            fromUser = false,
            timestamp = System.currentTimeMillis(),
            sessionId = sessionId,
            isSent = true,
            fileData = fileData,
            isReady = true,
            isHidden = false
        )
    )
}
