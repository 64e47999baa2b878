/*
 * Builds one answer row for a chat and inserts it, returning the id the DAO's insert gives back.
 * The domain type and action are converted to their database forms, and the two flags are
 * collapsed into a single stored status.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatMessageAction
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatMessageType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.ChatMessageStatusDb
import unnamed.ChatMessageDb
import unnamed.CursorUtil

internal suspend fun ChatMessagesLocalDatasource.insertAnswerInTransaction(
    type: ChatMessageType,
    isProcessing: Boolean,
    isCompleted: Boolean,
    action: ChatMessageAction,
    message: String,
    chatId: Long
): Long {
    val currentTime = this.getCurrentTimeInMillis()
    val typeDb = CursorUtil.toChatMessageTypeDb(type)
    // Branch order matters: isProcessing=false, isCompleted=true gives PartlyCompleted; true/true
    // gives Completed; any isCompleted=false gives Processing. Swapping the first two branches
    // would store Completed for both.
    val statusDb = when {
        !isProcessing && isCompleted -> ChatMessageStatusDb.PartlyCompleted
        isCompleted -> ChatMessageStatusDb.Completed
        else -> ChatMessageStatusDb.Processing
    }
    val actionDb = CursorUtil.toChatMessageActionDb(action)
    val chatMessageDb: ChatMessageDb = ChatMessageDb(
        message,
        null,
        true,
        statusDb,
        currentTime,
        chatId,
        true,
        false,
        null,
        false,
        actionDb,
        typeDb,
        null,
        false,
        null,
        // bit mask of the constructor's defaulted parameters
        1_033_217
    )
    val dao = this.getChatMessageDao()
    return dao.insert(chatMessageDb)
}
