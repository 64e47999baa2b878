package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ChatMessagesLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ChatsLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType

/** The images the logo and tattoo chats made, as the history rates them (GeniusHistoryInteractor). */
class AppRepository internal constructor(
    private val chats: ChatsLocalDatasource,
    private val messages: ChatMessagesLocalDatasource,
) {
    /** The backend file id of the image last made in a logo (or tattoo) chat; null when none was made. */
    suspend fun getGeneratedImageId(isLogo: Boolean, isTattoo: Boolean): String? {
        val chatType = when {
            isLogo -> ChatType.LOGO
            isTattoo -> ChatType.TATTOO
            else -> return null
        }
        val chatId = chats.getLastActiveChatIdByChatType(chatType) ?: return null
        return messages.getLastMessageByChatId(chatId)?.firstImageAttachment()?.fileId
    }
}
