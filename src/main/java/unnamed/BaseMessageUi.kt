/*
 * Describes one chat message as the list UI needs it. An implementing class supplies the text,
 * state flags, session, message type and images, and most other members fall back to defaults here
 * (false, null, empty lists or fixed values), so each kind of message overrides only what it
 * shows. Some defaults are derived rather than stored: isNotSent reads notSent, and firstImage,
 * hasImages and imageUrls all read images, so an implementer that sets images gets those three
 * without extra code.
 */
package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.DeepSearchStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatMessageType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.model.ImageReview

interface BaseMessageUi: ChatListItem {

    val text: String
    val isCompleted: Boolean
    val sessionId: Long
    val isAnswer: Boolean
    val renderedData: RenderedData
    val images: List<*>
    val isSelectable: Boolean get() = false

    val hiddenReason: String?
    val chipActions: List<*>
    val chatMessageType: ChatMessageType

    /**
     * Resolves through notSent, so an implementer can override either one; with neither
     * overridden, both are false.
     */
    val isNotSent: Boolean get() = notSent
    val notSent: Boolean get() = false
    val isStopped: Boolean
    val isHidden: Boolean
    val isWelcome: Boolean
    val isLoading: Boolean
    val remoteMessageId: String

    val footerItems: List<*> get() = emptyList<Any>()
    val additionalItems: List<*> get() = emptyList<Any>()

    val isStreamed: Boolean get() = false
    val groupId: String? get() = null

    val isDeepSearchActive: Boolean get() = false
    val legalLabel: Any? get() = null
    /**
     * A new DeepSearchState is built on every read, and the default carries status None.
     */
    val deepSearchState: DeepSearchState get() = DeepSearchState(DeepSearchStatus.None, 0L, false)

    val imageGenerationState: ImageGenerationStateUi? get() = null
    val imagePrompt: String? get() = null
    val isRetryable: Boolean get() = false
    val isFavorite: Boolean get() = false
    val isRegenerating: Boolean get() = false
    val upscaleState: ChatActions get() = ChatActions()
    val isCopyable: Boolean get() = false
    /**
     * Null when images is empty or its first element is not an ImageUi; later entries are not
     * looked at, so a list whose first element is some other type gives null even if an ImageUi
     * follows.
     */
    val firstImage: ImageUi? get() = images.firstOrNull() as? ImageUi
    val isPreviewVisible: Boolean get() = false
    val imageReview: ImageReview get() = ImageReview.None
    val isImageReviewSupported: Boolean get() = false
    val isStreaming: Boolean get() = false

    val extraActions: List<*> get() = listOf<Any>()
    val isEditing: Boolean get() = false
    val shouldShowInpaintingTooltip: Boolean get() = false

    // "--preview_image_url--" marks a placeholder image, not a real one
    val hasImages: Boolean
        get() = images.filterIsInstance<ImageUi>().any { it.localPath.isNotEmpty() && it.localPath != "--preview_image_url--" }

    /**
     * Unlike hasImages, this keeps every ImageUi path, empty and placeholder ones included, and
     * builds a new ArrayList on each read; paths "" and "a.png" give ["", "a.png"], while
     * hasImages is true only because of "a.png".
     */
    val imageUrls: ArrayList<String>
        get() = images.filterIsInstance<ImageUi>().map { it.localPath }.toCollection(ArrayList())

    val isReadOnly: Boolean get() = false

    // Members only some message kinds carry: links and images found by web search, reasoning,
    // loading flags and reports.
    val links: List<*> get() = emptyList<Any>()
    val searchImages: List<*> get() = emptyList<Any>()
    val isWebSearch: Boolean get() = false
    val isWebSearchWasUsed: Boolean get() = false
    val isWebSearchLoading: Boolean get() = false
    val reasoningText: String? get() = null
    val isReasoningExpanded: Boolean get() = false
    val isReasoningLoading: Boolean get() = false
    val isAwaitingHistory: Boolean get() = false
    val isMemorySaving: Boolean get() = false
    val isFollowUpExpanded: Boolean get() = false
    val isIncognitoChat: Boolean get() = false
    val reports: List<*> get() = emptyList<Any>()
    val isReportGenerating: Boolean get() = false
    val extraText: String? get() = null
}
