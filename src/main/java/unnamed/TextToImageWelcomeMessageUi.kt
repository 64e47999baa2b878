/*
 * UI model of the welcome message in the text-to-image chat. It adds style images, "more" text and
 * chip actions to the common message fields taken as constructor arguments. Several message
 * properties are fixed on every instance instead of being passed in. Equality and hashing cover
 * the constructor fields plus renderedData, and the hash also mixes in the fixed isStopped.
 */
package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatMessageType

public class TextToImageWelcomeMessageUi(
    public override val id: Long,
    public override val text: String,
    public override val isAnswer: Boolean,
    public override val isCompleted: Boolean,
    public override val notSent: Boolean,
    public override val isLoading: Boolean,
    public override val isWelcome: Boolean,
    public val styleImages: ArrayList<Any>,
    public val styleMoreText: String,
    public override val chipActions: ArrayList<Any>,
    public override val sessionId: Long,
    public override val legalLabel: ImageDescription?,
    public override val chatMessageType: ChatMessageType,
    public override val remoteMessageId: String,
    public override val isHidden: Boolean,
    public override val hiddenReason: String?
) : BaseMessageUi {
    /**
     * These flags and extraText are never taken from the caller, so every welcome message is
     * unselectable, not streamed, not stopped and has no extra text.
     */
    public override val isSelectable: Boolean = false
    public override val isStreamed: Boolean = false
    public override val isStopped: Boolean = false
    public override val extraText: String? = null
    /**
     * A new RenderedData is made for each instance, and equals compares it, so two messages are
     * equal only if their RenderedData values compare equal.
     */
    public override val renderedData: RenderedData = RenderedData()

    // all three item lists share the same empty list
    public override val additionalItems: List<Any> = emptyList()
    public override val images: List<Any> = additionalItems
    public override val footerItems: List<Any> = images

    /**
     * The fixed flags, extraText and the item lists are left out here because they never differ
     * between instances.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextToImageWelcomeMessageUi) return false
        return id == other.id && text == other.text && isAnswer == other.isAnswer &&
            isCompleted == other.isCompleted && notSent == other.notSent && isLoading == other.isLoading &&
            isWelcome == other.isWelcome && styleImages == other.styleImages &&
            styleMoreText == other.styleMoreText && chipActions == other.chipActions &&
            sessionId == other.sessionId && legalLabel == other.legalLabel &&
            renderedData == other.renderedData && chatMessageType == other.chatMessageType &&
            remoteMessageId == other.remoteMessageId && isHidden == other.isHidden &&
            hiddenReason == other.hiddenReason
    }

    public override fun hashCode(): Int {
        var result = id.hashCode()
        result = result * 31 + text.hashCode()
        result = result * 31 + isAnswer.hashCode()
        result = result * 31 + isCompleted.hashCode()
        result = result * 31 + notSent.hashCode()
        result = result * 31 + isLoading.hashCode()
        // isStopped is always false, so it adds the same amount to every hash and stays consistent
        // with equals, which skips it.
        result = result * 31 + isStopped.hashCode()
        result = result * 31 + isWelcome.hashCode()
        result = result * 31 + styleImages.hashCode()
        result = result * 31 + styleMoreText.hashCode()
        result = result * 31 + chipActions.hashCode()
        result = result * 31 + sessionId.hashCode()
        // Nullable fields contribute 0 when null, and hiddenReason does the same below.
        result = result * 31 + (legalLabel?.hashCode() ?: 0)
        result = result * 31 + renderedData.hashCode()
        result = result * 31 + chatMessageType.hashCode()
        result = result * 31 + remoteMessageId.hashCode()
        result = result * 31 + isHidden.hashCode()
        result = result * 31 + (hiddenReason?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists the constructor fields plus isStopped and renderedData. isSelectable, isStreamed,
     * extraText and the item lists are left out.
     */
    public override fun toString(): String {
        return "TextToImageWelcomeMessageUi(id=$id, text=$text, isAnswer=$isAnswer, isCompleted=$isCompleted, " +
            "notSent=$notSent, isLoading=$isLoading, isStopped=$isStopped, isWelcome=$isWelcome, " +
            "styleImages=$styleImages, styleMoreText=$styleMoreText, chipActions=$chipActions, " +
            "sessionId=$sessionId, legalLabel=$legalLabel, renderedData=$renderedData, " +
            "chatMessageType=$chatMessageType, remoteMessageId=$remoteMessageId, isHidden=$isHidden, " +
            "hiddenReason=$hiddenReason)"
    }
}
