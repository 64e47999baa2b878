/*
 * Immutable chat-message UI model that takes every BaseMessageUi property from its constructor
 * except five, which it fixes in the body; isWaitingMessage is an extra flag of its own and
 * defaults to false.
 */
package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatMessageType

data class WebOwlMessageUi(
    override val id: Long,
    override val text: String,
    override val isAnswer: Boolean,
    override val isCompleted: Boolean,
    override val notSent: Boolean,
    override val isLoading: Boolean,
    val isWaitingMessage: Boolean = false,
    override val isStopped: Boolean,
    override val isWelcome: Boolean,
    override val chipActions: ArrayList<ChatChipActionUi>,
    override val isWebSearch: Boolean,
    override val sessionId: Long,
    override val legalLabel: ContentState?,
    override val renderedData: RenderedData,
    override val links: ArrayList<Any>,
    override val isWebSearchWasUsed: Boolean,
    override val searchImages: ArrayList<Any>,
    override val chatMessageType: ChatMessageType,
    override val remoteMessageId: String,
    override val isHidden: Boolean,
    override val hiddenReason: String?
) : BaseMessageUi {
    /**
     * These members are fixed whatever the constructor received: no additional items, not
     * selectable, not streamed, and no group id.
     */
    override val additionalItems: List<ChatMessageAdditionalComponents> = emptyList()
    override val isSelectable: Boolean get() = false
    override val isStreamed: Boolean get() = false
    override val groupId: String? get() = null
}
