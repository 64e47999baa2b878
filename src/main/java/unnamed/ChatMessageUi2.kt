package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.DeepSearchStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatMessageType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.model.ImageReview

/**
 * Base for chat message UI models. Each default below turns a capability off, with false, null or
 * empty, unless an implementation overrides it.
 */
interface ChatMessageUi2: ChatItem2 {

    override val text: String
    override val isCompleted: Boolean
    override val sessionId: Long
    val renderedData: RenderedData
    val images: List<ImageUi>
    override val isSelectable: Boolean

    override val hiddenReason: String?
    val chipActions: List<ChipAction>
    override val chatMessageType: ChatMessageType

    override val isNotSent: Boolean
    override val isStopped: Boolean
    override val isHidden: Boolean
    override val isWelcome: Boolean
    override val isLoading: Boolean
    override val remoteMessageId: String

    override val footerItems: List<ChipAction>
    override val additionalItems: List<ChipAction?>

    override val isStreamed: Boolean
    override val groupId: String?

    val isDeepSearchActive: Boolean get() = false
    val legalLabel: ImageDescription? get() = null
    /**
     * Builds a new DeepSearchState on every read.
     */
    val deepSearchState: DeepSearchState get() = DeepSearchState(DeepSearchStatus.None, 0L, false)

    val imageGenerationState: ImageGenerationStateUi? get() = null
    val imagePrompt: String? get() = null
    override val isRetryable: Boolean get() = false
    override val isFavorite: Boolean get() = false
    override val isRegenerating: Boolean get() = false
    /**
     * Builds a new ChatActions on every read.
     */
    override val upscaleState: ChatActions get() = ChatActions()
    override val isCopyable: Boolean get() = false
    /**
     * Null when images is empty.
     */
    override val firstImage: ImageUi? get() = images.firstOrNull()
    override val isPreviewVisible: Boolean get() = false
    override val imageReview: ImageReview get() = ImageReview.None
    override val isImageReviewSupported: Boolean get() = false
    override val isStreaming: Boolean get() = false

    override val extraActions: List<ChipAction> get() = listOf()
    override val isEditing: Boolean get() = false
    override val shouldShowInpaintingTooltip: Boolean get() = false

    // "--preview_image_url--" marks a placeholder image, not a real one
    override val hasImages: Boolean
        get() = images.any { it.localPath.isNotEmpty() && it.localPath != "--preview_image_url--" }

    /**
     * Unlike hasImages, this keeps every localPath, including empty and placeholder ones. A new
     * ArrayList is built on each read.
     */
    override val imageUrls: ArrayList<String>
        get() = images.map { it.localPath }.toCollection(ArrayList())

    override val isReadOnly: Boolean get() = false
}
