/*
 * Holds a fixed snapshot of one assistant chat message and serves it through the ChatMessageUi
 * accessors. Most accessors return a property directly, but several read a differently named
 * property or return a fixed value, so interface names do not always match constructor names.
 * equals and hashCode cover the same properties in constructor order, and toString prints them
 * along with two literal false flags that stand where hashCode mixes in two fixed false values.
 */
package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatMessageType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.model.ImageReview

/**
 * Every property is fixed at construction, so showing a change means building a new instance;
 * because equals compares all properties, any single differing value makes two instances unequal.
 */
class AssistantMessageUi(
    @JvmField val id: Long,
    @JvmField val text: String,
    @JvmField val isAnswer: Boolean,
    @JvmField val isCompleted: Boolean,
    @JvmField val notSent: Boolean,
    @JvmField val isLoading: Boolean,
    @JvmField val isStopped: Boolean,
    @JvmField val isWelcome: Boolean,
    @JvmField val chipActions: List<*>,
    @JvmField val isWebSearchWasUsed: Boolean,
    @JvmField val images: ArrayList<*>,
    @JvmField val links: ArrayList<*>,
    @JvmField val sessionId: Long,
    @JvmField val imageReview: ImageReview,
    @JvmField val searchImages: ArrayList<*>,
    @JvmField val imagePrompt: String?,
    @JvmField val isWebSearchLoading: Boolean,
    legalLabel: LegalLabelData?,
    @JvmField val renderedData: RenderedContent,
    @JvmField val imageGenerationState: ImageGenerationStateUi?,
    @JvmField val chatMessageType: ChatMessageType,
    @JvmField val upscaleState: ChatActions,
    @JvmField val remoteMessageId: String,
    @JvmField val isHidden: Boolean,
    @JvmField val hiddenReason: String?,
    @JvmField val reports: List<*>,
    @JvmField val isReportGenerating: Boolean
) : ChatMessageUi {

    /**
     * Read by getLegalLabel and compared in equals; a null label adds 0 to hashCode and prints as
     * null in toString.
     */
    @JvmField
    val legalLabel: LegalLabel? = legalLabel

    /**
     * Deep search counts as active once a web search was used for this message, whatever
     * isWebSearchLoading says.
     */
    override fun isDeepSearchActive(): Boolean {
        return isWebSearchWasUsed
    }

    override fun getLegalLabel(): LegalLabel? {
        return legalLabel
    }

    override fun getRenderedData(): RenderedContent {
        return renderedData
    }

    override fun isCompleted(): Boolean {
        return isCompleted
    }

    override fun getImageGenerationState(): ImageGenerationStateUi? {
        return imageGenerationState
    }

    override fun getImagePrompt(): String? {
        return imagePrompt
    }

    /**
     * Regeneration status comes only from isReportGenerating.
     */
    override fun isRegenerating(): Boolean {
        return isReportGenerating
    }

    override fun getImages(): List<*> {
        return images
    }

    /**
     * Assistant messages are never selectable, whatever their content or state.
     */
    override fun isSelectable(): Boolean {
        return false
    }

    override fun getUpscaleState(): ChatActions {
        return upscaleState
    }

    /**
     * Copying is blocked only while a web search is still loading; stopped, hidden or unsent
     * messages stay copyable.
     */
    override fun isCopyable(): Boolean {
        return !isWebSearchLoading
    }

    override fun getHiddenReason(): String? {
        return hiddenReason
    }

    override fun getChipActions(): List<*> {
        return chipActions
    }

    override fun getChatMessageType(): ChatMessageType {
        return chatMessageType
    }

    override fun isNotSent(): Boolean {
        return notSent
    }

    override fun isStopped(): Boolean {
        return isStopped
    }

    /**
     * Identity returns true at once; otherwise every property must match. imageReview and
     * chatMessageType use ===, so two distinct instances with equal content still make the
     * messages unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is AssistantMessageUi) {
                val assistantMessageUi = other
                if (id == assistantMessageUi.id && text == assistantMessageUi.text &&
                    isAnswer == assistantMessageUi.isAnswer && isCompleted == assistantMessageUi.isCompleted &&
                    notSent == assistantMessageUi.notSent && isLoading == assistantMessageUi.isLoading &&
                    isStopped == assistantMessageUi.isStopped && isWelcome == assistantMessageUi.isWelcome &&
                    chipActions == assistantMessageUi.chipActions &&
                    isWebSearchWasUsed == assistantMessageUi.isWebSearchWasUsed &&
                    images == assistantMessageUi.images && links == assistantMessageUi.links &&
                    sessionId == assistantMessageUi.sessionId && imageReview === assistantMessageUi.imageReview &&
                    searchImages == assistantMessageUi.searchImages &&
                    imagePrompt == assistantMessageUi.imagePrompt &&
                    isWebSearchLoading == assistantMessageUi.isWebSearchLoading &&
                    legalLabel == assistantMessageUi.legalLabel &&
                    renderedData == assistantMessageUi.renderedData &&
                    imageGenerationState == assistantMessageUi.imageGenerationState &&
                    chatMessageType === assistantMessageUi.chatMessageType &&
                    upscaleState == assistantMessageUi.upscaleState &&
                    remoteMessageId == assistantMessageUi.remoteMessageId &&
                    isHidden == assistantMessageUi.isHidden && hiddenReason == assistantMessageUi.hiddenReason &&
                    reports == assistantMessageUi.reports &&
                    isReportGenerating == assistantMessageUi.isReportGenerating
                ) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun isHidden(): Boolean {
        return isHidden
    }

    override fun getId(): Long {
        return id
    }

    override fun getSessionId(): Long {
        return sessionId
    }

    override fun getText(): String {
        return text
    }

    /**
     * Additional items are the search images, not the images list that getImages returns.
     */
    override fun getAdditionalItems(): List<*> {
        return searchImages
    }

    /**
     * Folds every property in constructor order into a running value scaled by 31, and each
     * nullable property adds 0 when null. Int overflow wraps silently. It covers the same
     * properties as equals, so equal messages hash alike.
     */
    override fun hashCode(): Int {
        val e = DataClassSupport.mixList(
            HashSupport.mixBoolean(
                HashSupport.mixBoolean(
                    HashSupport.mixBoolean(
                        HashSupport.mixBoolean(
                            HashSupport.mixBoolean(
                                HashSupport.mixBoolean(
                                    DataClassSupport.mixString(id.hashCode() * 31, 31, text),
                                    isAnswer, 31
                                ),
                                isCompleted, 31
                            ),
                            notSent, 31
                        ),
                        isLoading, 31
                    ),
                    isStopped, 31
                ),
                isWelcome, 31
            ),
            31, chipActions
        )
        // the two constant false values stand for isWebSearch and isImageReviewSupported
        val d = HashSupport.mixBoolean(HashSupport.mixBoolean(e, false, 31), isWebSearchWasUsed, 31)
        val g = DataClassSupport.mixCollection(images, d, 31)
        val c = DataClassSupport.mixLong(DataClassSupport.mixCollection(links, g, 31), 31, sessionId)
        // The imageReview hash is added before the multiply, the same pattern used for the
        // nullable and object properties that follow.
        val i1 = (imageReview.hashCode() + c) * 31
        val g1 = DataClassSupport.mixCollection(searchImages, i1, 31)
        val imagePrompt = this.imagePrompt
        val d1 = HashSupport.mixBoolean(
            HashSupport.mixBoolean((g1 + (imagePrompt?.hashCode() ?: 0)) * 31, false, 31),
            isWebSearchLoading, 31
        )
        val legalLabel = this.legalLabel
        val i2 = (d1 + (legalLabel?.hashCode() ?: 0)) * 31
        val i3 = (renderedData.hashCode() + i2) * 31
        val imageGenerationState = this.imageGenerationState
        val i4 = (i3 + (imageGenerationState?.hashCode() ?: 0)) * 31
        val i5 = (chatMessageType.hashCode() + i4) * 31
        val d2 = HashSupport.mixBoolean(
            DataClassSupport.mixString((upscaleState.hashCode() + i5) * 31, 31, remoteMessageId),
            isHidden, 31
        )
        val hiddenReason = this.hiddenReason
        val e1 = DataClassSupport.mixList((d2 + (hiddenReason?.hashCode() ?: 0)) * 31, 31, reports)
        // The last property is added without a further multiply. Boolean.hashCode gives 1231 for
        // true and 1237 for false, so the two settings differ by 6 in the result.
        return isReportGenerating.hashCode() + e1
    }

    /**
     * Assistant messages belong to no group, so this is always null.
     */
    override fun getGroupId(): String? {
        return null
    }

    override fun getImageReview(): ImageReview {
        return imageReview
    }

    /**
     * Image review is never offered here, even when imageReview is set.
     */
    override fun isImageReviewSupported(): Boolean {
        return false
    }

    /**
     * Fixed false; no property of this type tracks streaming.
     */
    override fun isStreaming(): Boolean {
        return false
    }

    /**
     * Extra actions are the reports list.
     */
    override fun getExtraActions(): List<*> {
        return reports
    }

    /**
     * Footer items are the links list.
     */
    override fun getFooterItems(): List<*> {
        return links
    }

    /**
     * Also fixed false, independent of isLoading and isCompleted.
     */
    override fun isStreamed(): Boolean {
        return false
    }

    override fun isWelcome(): Boolean {
        return isWelcome
    }

    override fun isAnswer(): Boolean {
        return isAnswer
    }

    override fun isLoading(): Boolean {
        return isLoading
    }

    /**
     * Prints every property in constructor order and inserts literal isWebSearch=false and
     * isImageReviewSupported=false entries.
     */
    override fun toString(): String {
        val builder = BuilderSupport.startWithLong(id, "AssistantMessageUi(id=", ", text=", text)
        DataClassSupport.appendBooleanPair(", isAnswer=", ", isCompleted=", builder, isAnswer, isCompleted)
        DataClassSupport.appendBooleanPair(", notSent=", ", isLoading=", builder, notSent, isLoading)
        DataClassSupport.appendBooleanPair(", isStopped=", ", isWelcome=", builder, isStopped, isWelcome)
        builder.append(", chipActions=")
        builder.append(chipActions)
        builder.append(", isWebSearch=false, isWebSearchWasUsed=")
        builder.append(isWebSearchWasUsed)
        builder.append(", images=")
        builder.append(images)
        builder.append(", links=")
        builder.append(links)
        TextFormatting.appendLongField(builder, ", sessionId=", sessionId, ", imageReview=")
        return builder.append(imageReview).append(", searchImages=").append(searchImages).append(", imagePrompt=")
            .append(imagePrompt)
            .append(", isImageReviewSupported=false, isWebSearchLoading=").append(isWebSearchLoading)
            .append(", legalLabel=").append(legalLabel).append(", renderedData=").append(renderedData)
            .append(", imageGenerationState=").append(imageGenerationState)
            .append(", chatMessageType=").append(chatMessageType).append(", upscaleState=").append(upscaleState)
            .append(", remoteMessageId=").append(remoteMessageId).append(", isHidden=").append(isHidden)
            .append(", hiddenReason=").append(hiddenReason).append(", reports=").append(reports)
            .append(", isReportGenerating=").append(isReportGenerating).append(")").toString()
    }

    override fun getRemoteMessageId(): String {
        return remoteMessageId
    }
}
