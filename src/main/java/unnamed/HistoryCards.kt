package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.LockType

/** A music chat's history card, with the song its answer made. */
data class MusicHistoryCard(
    override val id: Long,
    val music: ChatMessageModel,
    override val title: String,
    override val lastTimeChangedDate: Long,
    override val formattedDate: String,
    override val sessionId: Long,
    override val chatType: ChatType,
    override val lockType: LockType?,
    override val isPinned: Boolean,
) : ChatCardModel

/** A logo chat's history card. */
data class LogoHistoryCard(
    override val id: Long,
    override val title: String,
    override val lastTimeChangedDate: Long,
    override val formattedDate: String,
    override val sessionId: Long,
    override val chatType: ChatType,
    override val lockType: LockType?,
    override val isPinned: Boolean,
) : ChatCardModel
