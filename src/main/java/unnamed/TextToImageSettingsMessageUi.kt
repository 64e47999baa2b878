/*
 * Adapts the style-settings message to BaseMessageUi. The interface's members are getters over
 * this class's own fields (legalLabel over disclaimerMessage, isCompleted over isFinished,
 * sessionId over chatId), and the members it has no use for return fixed empty lists or false.
 */
package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatMessageType

/** The text-to-image chat's message about the selected style, with its preview. */
data class TextToImageSettingsMessageUi(
    override val id: Long,
    override val text: String,
    override val isAnswer: Boolean,
    val isFinished: Boolean,
    val isError: Boolean,
    val showRegenerateAndShare: Boolean,
    val isDeepSearchAnswer: Boolean,
    val styleItem: TextToImageWelcomeStyleItem,
    val chatId: Long,
    val disclaimerMessage: ImageDescription?,
    override val chatMessageType: ChatMessageType,
    override val remoteMessageId: String,
    override val isHidden: Boolean,
    override val hiddenReason: String?,
) : BaseMessageUi {
    val styleImage: TextToImageWelcomeStyleItem get() = styleItem
    override val legalLabel: ImageDescription? get() = disclaimerMessage
    override val isCompleted: Boolean get() = isFinished
    override val sessionId: Long get() = chatId
    /**
     * Declared in the body, so unlike the constructor fields it is left out of equals, hashCode
     * and copy, and each instance gets its own RenderedData.
     */
    override val renderedData: RenderedData = RenderedData()
    override val images: List<*> get() = emptyList<Any>()
    override val chipActions: List<*> get() = emptyList<Any>()
    override val isStopped: Boolean get() = false
    override val isWelcome: Boolean get() = false
    override val isLoading: Boolean get() = false
}
