/*
 * Immutable chat history card carrying an id, a chat type and an optional banner besides the
 * ChatHistoryCard fields.
 */
package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi

data class WebOwlCard private constructor(
    val id: Long,
    override val title: String,
    override val creationFormattedDate: String,
    override val sessionId: Long,
    val chatType: ChatType,
    val banner: BannerFromUi?,
    override val isPinned: Boolean,
    override val avatar: ImageSource,
    override val isDeleting: Boolean
) : ChatHistoryCard {
    /**
     * The public constructor takes everything except the avatar and always supplies the same
     * drawable resource, so every card made through it shows one shared avatar image.
     */
    constructor(
        id: Long,
        title: String,
        creationFormattedDate: String,
        sessionId: Long,
        chatType: ChatType,
        banner: BannerFromUi?,
        isPinned: Boolean,
        isDeleting: Boolean
    ) : this(
        id,
        title,
        creationFormattedDate,
        sessionId,
        chatType,
        banner,
        isPinned,
        DrawableResource(2131231860),
        isDeleting
    )
}
