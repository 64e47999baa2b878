/*
 * A storytelling text message for the chat list: the constructor supplies its content, state
 * flags, session and rendering data, and the type adds isPromptContent to the BaseMessageUi
 * fields. Selection, streaming and grouping are fixed by getters, and the three item lists are
 * always empty. Data-class equality and copy cover only the constructor properties.
 */
package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatMessageType

data class StorytellingTextMessage(
    override val id: Long,
    override val text: String,
    val isPromptContent: Boolean,
    override val isAnswer: Boolean,
    override val isCompleted: Boolean,
    override val notSent: Boolean,
    override val isLoading: Boolean,
    override val isStopped: Boolean,
    override val isWelcome: Boolean,
    override val chipActions: ArrayList<String>,
    override val sessionId: Long,
    override val legalLabel: ContentState?,
    override val renderedData: RenderedData,
    override val chatMessageType: ChatMessageType,
    override val remoteMessageId: String,
    override val isHidden: Boolean,
    override val hiddenReason: String?
) : BaseMessageUi {
    override val isSelectable: Boolean
        get() = false
    override val isStreamed: Boolean
        get() = false
    override val groupId: String?
        get() = null
    override val images: List<WebLink> = emptyList()
    /**
     * images must be declared above this line, because property initializers run in order and
     * footerItems reads images while the object is being built.
     */
    override val footerItems: List<ChatBubbleFooterItem?> = images
    override val additionalItems: List<BaseMessageUi.AdditionalItem?> = emptyList()
}
