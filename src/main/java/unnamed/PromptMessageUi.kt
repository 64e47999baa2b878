/*
 * Represents a text chat message in the UI. The constructor carries its text, status flags, chips,
 * session, rendering data and type, and the class fills the remaining BaseMessageUi members with
 * fixed values, such as an empty image list, no group and empty footer items. equals, hashCode and
 * toString all cover the same seventeen constructor values, so two instances built from the same
 * values are equal and hash alike.
 */
package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatMessageType

class PromptMessageUi(
    override val id: Long,
    override val text: String,
    val isPromptContent: Boolean,
    override val isAnswer: Boolean,
    override val isCompleted: Boolean,
    val notSent: Boolean,
    override val isLoading: Boolean,
    override val isStopped: Boolean,
    override val isWelcome: Boolean,
    override val chipActions: ArrayList<ChipAction>,
    override val sessionId: Long,
    legalLabel: LegalLabel?,
    override val renderedData: RenderedData,
    override val chatMessageType: ChatMessageType,
    override val remoteMessageId: String,
    override val isHidden: Boolean,
    override val hiddenReason: String?,
) : BaseMessageUi {
    /**
     * Stored from the constructor parameter, and it takes part in equals and hashCode.
     */
    override val legalLabel: ImageDescription? = legalLabel
    /**
     * Always empty, so for every prompt message the inherited hasImages is false, firstImage is
     * null and imageUrls is an empty list.
     */
    override val images: List<ImageUi> = listOf()
    override val groupId: String? get() = null
    override val footerItems: List<ChipAction> = listOf()
    /**
     * Reuses the same empty footer list object instead of building another one.
     */
    override val additionalItems: List<ChipAction?> = footerItems
    /**
     * Reports the constructor's notSent flag directly instead of going through the interface's
     * default chain.
     */
    override val isNotSent: Boolean get() = notSent
    override val isSelectable: Boolean get() = false
    override val isStreamed: Boolean get() = false

    /**
     * Compares the seventeen constructor values one by one. Derived members such as images or
     * footerItems are not compared because they are fixed, and an instance of any other
     * BaseMessageUi class never matches.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PromptMessageUi) return false

        if (id != other.id) return false
        if (text != other.text) return false
        if (isPromptContent != other.isPromptContent) return false
        if (isAnswer != other.isAnswer) return false
        if (isCompleted != other.isCompleted) return false
        if (notSent != other.notSent) return false
        if (isLoading != other.isLoading) return false
        if (isStopped != other.isStopped) return false
        if (isWelcome != other.isWelcome) return false
        if (chipActions != other.chipActions) return false
        if (sessionId != other.sessionId) return false
        if (legalLabel != other.legalLabel) return false
        if (renderedData != other.renderedData) return false
        if (chatMessageType != other.chatMessageType) return false
        if (remoteMessageId != other.remoteMessageId) return false
        if (isHidden != other.isHidden) return false
        if (hiddenReason != other.hiddenReason) return false

        return true
    }

    /**
     * Folds the same seventeen values as equals, in the same order, multiplying by 31 at each step
     * and using 0 for a null legalLabel or hiddenReason, so equal instances give equal hashes.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + isPromptContent.hashCode()
        result = 31 * result + isAnswer.hashCode()
        result = 31 * result + isCompleted.hashCode()
        result = 31 * result + notSent.hashCode()
        result = 31 * result + isLoading.hashCode()
        result = 31 * result + isStopped.hashCode()
        result = 31 * result + isWelcome.hashCode()
        result = 31 * result + chipActions.hashCode()
        result = 31 * result + sessionId.hashCode()
        result = 31 * result + (legalLabel?.hashCode() ?: 0)
        result = 31 * result + renderedData.hashCode()
        result = 31 * result + chatMessageType.hashCode()
        result = 31 * result + remoteMessageId.hashCode()
        result = 31 * result + isHidden.hashCode()
        result = 31 * result + (hiddenReason?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists the same seventeen values as equals, in constructor order.
     */
    override fun toString(): String {
        return "PromptMessageUi(" +
                "id=$id, " +
                "text=$text, " +
                "isPromptContent=$isPromptContent, " +
                "isAnswer=$isAnswer, " +
                "isCompleted=$isCompleted, " +
                "notSent=$notSent, " +
                "isLoading=$isLoading, " +
                "isStopped=$isStopped, " +
                "isWelcome=$isWelcome, " +
                "chipActions=$chipActions, " +
                "sessionId=$sessionId, " +
                "legalLabel=$legalLabel, " +
                "renderedData=$renderedData, " +
                "chatMessageType=$chatMessageType, " +
                "remoteMessageId=$remoteMessageId, " +
                "isHidden=$isHidden, " +
                "hiddenReason=$hiddenReason" +
                ")"
    }
}
