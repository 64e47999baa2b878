/*
 * UI model for a chat text message carrying a music URL, with fixed values for the ChatMessageUi
 * properties it does not take as arguments.
 */
package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatMessageType

data class MusicTextMessageUi(
    override val id: Long,
    override val text: String,
    override val isAnswer: Boolean,
    override val isCompleted: Boolean,
    val musicUrl: String,
    override val chipActions: List<ChatAction>,
    override val sessionId: Long,
    override val renderedData: RenderedData = RenderedData(),
    override val chatMessageType: ChatMessageType = ChatMessageType.MainChat,
    override val remoteMessageId: String,
    override val isHidden: Boolean,
    override val hiddenReason: String?,
) : ChatMessageUi {
    /**
     * These body properties are the same for every instance and are left out of the data class's
     * equals, hashCode, copy and toString.
     */
    override val groupId: String? = null
    override val isLoading: Boolean = false
    override val isStreamed: Boolean = false
    override val isNotSent: Boolean = false
    override val isStopped: Boolean = false
    override val images: List<String> = emptyList()
    override val footerItems: List<Any> = emptyList()
    override val additionalItems: List<Any> = emptyList()
    override val isWelcome: Boolean = false
    override val isSelectable: Boolean = false
}
