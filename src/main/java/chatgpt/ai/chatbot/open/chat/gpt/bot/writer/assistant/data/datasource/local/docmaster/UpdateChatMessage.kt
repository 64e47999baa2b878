/*
 * Rebuilds a storage entity from a chat model, field by field, and hands it to the DAO's update.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.docmaster

import entity.DocMasterMessageEntity

import model.DocMasterChatMessage

/**
 * The id comes from the model; any entity field not listed here, such as isFinished, takes its
 * constructor default rather than its stored value.
 */
suspend fun DocMasterLocalDatasource.updateChatMessage(chatMessage: DocMasterChatMessage) {
    docMasterMessageDao.updateMessage(
        DocMasterMessageEntity(
            id =  chatMessage.id,
            timestamp = chatMessage.timestamp,
            sessionId = chatMessage.sessionId,
            fileData = chatMessage.fileData,
            text = chatMessage.text,
            fromUser = chatMessage.fromUser,
            isSent = chatMessage.isSent,
            isComplete = chatMessage.isComplete,
            isError = chatMessage.isError,
            isHidden = chatMessage.isHidden,
            isReady = chatMessage.isReady,
            isLoading = chatMessage.isLoading,
            isTyping = chatMessage.isTyping,
            isNew = chatMessage.isNew
        )
    )
}
