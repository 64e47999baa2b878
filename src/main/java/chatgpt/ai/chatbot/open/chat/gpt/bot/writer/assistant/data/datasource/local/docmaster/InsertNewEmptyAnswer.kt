/*
 * Builds a blank, unsent, non-user answer for a session, inserts it, and returns it as a chat
 * message.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.docmaster

import entity.DocMasterMessageEntity

import mapper.toChatMessage

import model.DocMasterChatMessage

suspend fun DocMasterLocalDatasource.insertNewEmptyAnswer(sessionId: Long): DocMasterChatMessage {
    val chatMessage = DocMasterMessageEntity(
        id = 0L,
        timestamp = System.currentTimeMillis(),
        sessionId = sessionId,
        fileData = null,
        text = "",
        fromUser = false,
        isSent = false,
        isComplete = false,
        isError = false,
        isHidden = false,
        isReady = true,
        isLoading = false,
        isTyping = false,
        isNew = false
    )
    // The entity is built with id 0 and copied with the insert's return value, so an insert
    // returning 42 yields a message with id 42.
    return docMasterMessageDao.insertMessage(chatMessage).let {
        return@let chatMessage.copy(id = it).toChatMessage()
    }
}
