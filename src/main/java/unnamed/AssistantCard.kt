/*
 * Holds one assistant chat entry for the chat card list: the ChatCard members plus its id, chat
 * type and an optional banner, with pinned and deleting defaulting to false.
 */
package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi

data class AssistantCard(
    val id: Long,
    override val title: String,
    override val avatar: Avatar,
    override val creationFormattedDate: String,
    override val sessionId: Long,
    val chatType: ChatType,
    val banner: BannerFromUi?,
    override val isPinned: Boolean = false,
    override val isDeleting: Boolean = false,
) : ChatCard
