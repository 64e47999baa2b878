/*
 * Non-suspending pass-through that forwards a session ID to setLastMessageIsComplete on the DAO.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ocr

import m4.OcrChatMessageDao_Impl

internal fun OcrChatMessageDao_Impl.setLastMessageIsCompleteBySessionId(sessionId: Long) {
    setLastMessageIsComplete(sessionId)
}
