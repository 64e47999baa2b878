/*
 * Carries one chat card's id, title, change timestamp, preformatted date, session, chat type,
 * optional lock type and pin flag, with value equality as a ChatCardModel.
 */
package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.LockType

data class OtherCard(
    override val id: Long,
    override val title: String,
    override val lastTimeChangedDate: Long,
    override val formattedDate: String,
    override val sessionId: Long,
    override val chatType: ChatType,
    override val lockType: LockType?,
    override val isPinned: Boolean
) : ChatCardModel
