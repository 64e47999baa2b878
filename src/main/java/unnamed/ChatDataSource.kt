package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ChatMessagesLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ChatsLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatSource
import timber.log.Timber

/** The chats and messages stored on this device, as the report use cases read them. */
class ChatDataSource internal constructor(
    private val chats: ChatsLocalDatasource,
    private val messages: ChatMessagesLocalDatasource,
) {
    suspend fun getChatById(chatId: Long): ChatRecord? = chats.getChatById(chatId)

    suspend fun getMessageById(messageId: Long): ChatMessage? = messages.getMessageById(messageId)
}

/** A chat that has not been uploaded to the chat history yet. */
fun ChatRecord.isLocalOnly(): Boolean = chatSource == ChatSource.LocalStorage

/** Records an error that stops the current operation, and stops it. */
fun logErrorNonFatal(message: String): Nothing {
    val error = IllegalStateException(message)
    Timber.e(error)
    throw error
}

fun logWarning(message: String) = Timber.w(message)
