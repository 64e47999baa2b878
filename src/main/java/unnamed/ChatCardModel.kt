package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.LockType

/** A chat as a card of the history list (ChatCard, OtherCard): what the card shows and opens. */
interface ChatCardModel {
    val id: Long
    val title: String
    val lastTimeChangedDate: Long
    val formattedDate: String
    val sessionId: Long
    val chatType: ChatType
    val lockType: LockType?
    val isPinned: Boolean
}
