/*
 * Represents a message from text-to-image generation. Its constructor adds generated images, the
 * prompt, review state and review support, an inpainting tooltip flag, and generation and upscale
 * state on top of the common message values, while group, footer and additional items keep fixed
 * values. Because images is passed in, the inherited hasImages, firstImage and imageUrls derive
 * from it: with one ImageUi whose localPath is "a.png", hasImages is true, firstImage is that
 * image and imageUrls is ["a.png"]. equals, hashCode and toString cover the same twenty-four
 * constructor values.
 */
package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatMessageType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.model.ImageReview

class TextToImageMessageUi(
    override val id: Long,
    override val text: String,
    override val isAnswer: Boolean,
    override val isCompleted: Boolean,
    val notSent: Boolean,
    override val isLoading: Boolean,
    override val isStopped: Boolean,
    override val isWelcome: Boolean,
    override val chipActions: List<ChipAction>,
    override val sessionId: Long,
    override val images: List<ImageUi>,
    override val imagePrompt: String?,
    override val imageReview: ImageReview,
    val hasImageReview: Boolean,
    override val isImageReviewSupported: Boolean,
    legalLabel: LegalLabel?,
    val showInpaintingTooltip: Boolean,
    override val renderedData: RenderedData,
    override val imageGenerationState: ImageGenerationStateUi?,
    override val chatMessageType: ChatMessageType,
    override val upscaleState: ChatActions,
    override val remoteMessageId: String,
    override val isHidden: Boolean,
    override val hiddenReason: String?,
) : BaseMessageUi {
    /**
     * Stored from the constructor parameter and included in equals and hashCode.
     */
    override val legalLabel: ImageDescription? = legalLabel
    override val groupId: String? get() = null
    override val footerItems: List<ChipAction> = listOf()
    /**
     * The same empty list object as footerItems.
     */
    override val additionalItems: List<ChipAction?> = footerItems
    /**
     * Exposes the constructor's notSent flag through the interface's isNotSent.
     */
    override val isNotSent: Boolean get() = notSent
    /**
     * Maps the constructor flag onto the interface member, whose default in the interface is
     * false.
     */
    override val shouldShowInpaintingTooltip: Boolean get() = showInpaintingTooltip
    override val isSelectable: Boolean get() = false
    override val isStreamed: Boolean get() = false

    /**
     * Compares all constructor values one by one. An instance of another BaseMessageUi type is
     * never equal, even with the same id.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextToImageMessageUi) return false

        if (id != other.id) return false
        if (text != other.text) return false
        if (isAnswer != other.isAnswer) return false
        if (isCompleted != other.isCompleted) return false
        if (notSent != other.notSent) return false
        if (isLoading != other.isLoading) return false
        if (isStopped != other.isStopped) return false
        if (isWelcome != other.isWelcome) return false
        if (chipActions != other.chipActions) return false
        if (sessionId != other.sessionId) return false
        if (images != other.images) return false
        if (imagePrompt != other.imagePrompt) return false
        if (imageReview != other.imageReview) return false
        // hasImageReview and imageReview are compared separately, so the same review paired with a
        // different flag makes the two instances unequal.
        if (hasImageReview != other.hasImageReview) return false
        if (isImageReviewSupported != other.isImageReviewSupported) return false
        if (legalLabel != other.legalLabel) return false
        if (showInpaintingTooltip != other.showInpaintingTooltip) return false
        if (renderedData != other.renderedData) return false
        // A null generation state equals only another null one.
        if (imageGenerationState != other.imageGenerationState) return false
        if (chatMessageType != other.chatMessageType) return false
        // The interface default builds a new ChatActions on each read, but here the constructor
        // value is stored once and compared with its own equals.
        if (upscaleState != other.upscaleState) return false
        if (remoteMessageId != other.remoteMessageId) return false
        if (isHidden != other.isHidden) return false
        if (hiddenReason != other.hiddenReason) return false

        return true
    }

    /**
     * Combines the same twenty-four values as equals, in the same order, with 31 as the multiplier
     * and 0 for each null imagePrompt, legalLabel, imageGenerationState or hiddenReason, which
     * keeps equal instances at equal hashes.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + isAnswer.hashCode()
        result = 31 * result + isCompleted.hashCode()
        result = 31 * result + notSent.hashCode()
        result = 31 * result + isLoading.hashCode()
        result = 31 * result + isStopped.hashCode()
        result = 31 * result + isWelcome.hashCode()
        result = 31 * result + chipActions.hashCode()
        result = 31 * result + sessionId.hashCode()
        // The images list hashes element by element in order, so the same images in another order
        // give a different hash, just as equals treats them as different.
        result = 31 * result + images.hashCode()
        result = 31 * result + (imagePrompt?.hashCode() ?: 0)
        result = 31 * result + imageReview.hashCode()
        result = 31 * result + hasImageReview.hashCode()
        result = 31 * result + isImageReviewSupported.hashCode()
        result = 31 * result + (legalLabel?.hashCode() ?: 0)
        result = 31 * result + showInpaintingTooltip.hashCode()
        result = 31 * result + renderedData.hashCode()
        result = 31 * result + (imageGenerationState?.hashCode() ?: 0)
        result = 31 * result + chatMessageType.hashCode()
        result = 31 * result + upscaleState.hashCode()
        result = 31 * result + remoteMessageId.hashCode()
        result = 31 * result + isHidden.hashCode()
        result = 31 * result + (hiddenReason?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints all twenty-four values in constructor order, including the full images list.
     */
    override fun toString(): String {
        return "TextToImageMessageUi(" +
                "id=$id, " +
                "text=$text, " +
                "isAnswer=$isAnswer, " +
                "isCompleted=$isCompleted, " +
                "notSent=$notSent, " +
                "isLoading=$isLoading, " +
                "isStopped=$isStopped, " +
                "isWelcome=$isWelcome, " +
                "chipActions=$chipActions, " +
                "sessionId=$sessionId, " +
                "images=$images, " +
                "imagePrompt=$imagePrompt, " +
                "imageReview=$imageReview, " +
                "hasImageReview=$hasImageReview, " +
                "isImageReviewSupported=$isImageReviewSupported, " +
                "legalLabel=$legalLabel, " +
                "showInpaintingTooltip=$showInpaintingTooltip, " +
                "renderedData=$renderedData, " +
                "imageGenerationState=$imageGenerationState, " +
                "chatMessageType=$chatMessageType, " +
                "upscaleState=$upscaleState, " +
                "remoteMessageId=$remoteMessageId, " +
                "isHidden=$isHidden, " +
                "hiddenReason=$hiddenReason" +
                ")"
    }

}
