/*
 * Immutable display state for one chat message, implementing BaseMessageUi by overriding every
 * property. It bundles the message text and its role, delivery and loading flags, attached images
 * and links, web-search, reasoning, deep-search, image-generation, upscale and report state, and
 * the hidden or incognito status. Being a data class, a change is made by copying with new field
 * values, and two instances are equal only when every field matches. Properties with defaults can
 * be left out when the message does not use that feature.
 */
package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatMessageType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.model.ImageReview

data class MessageUi(
    override val id: Long,
    override val text: String,
    override val isAnswer: Boolean,
    override val isCompleted: Boolean,
    override val notSent: Boolean,
    override val isLoading: Boolean,
    override val isStopped: Boolean,
    override val isWelcome: Boolean,
    override val chipActions: List<ChipAction>,
    override val isWebSearch: Boolean,
    override val isWebSearchWasUsed: Boolean,
    override val images: List<String>,
    override val links: List<String>,
    override val sessionId: Long,
    override val imageReview: ImageReview,
    override val searchImages: List<SearchImage>,
    override val imagePrompt: String? = null,
    override val isImageReviewSupported: Boolean = false,
    override val reasoningText: String? = null,
    override val isReasoningExpanded: Boolean = false,
    override val isReasoningLoading: Boolean = false,
    override val isWebSearchLoading: Boolean,
    override val isAwaitingHistory: Boolean = false,
    override val isMemorySaving: Boolean = false,
    override val legalLabel: ImageDescription?,
    override val renderedData: RenderedData,
    override val isFollowUpExpanded: Boolean = false,
    override val deepSearchState: DeepSearchState,
    override val imageGenerationState: ImageGenerationStateUi? = null,
    override val chatMessageType: ChatMessageType,
    override val upscaleState: ChatActions,
    override val remoteMessageId: String,
    override val isHidden: Boolean,
    override val hiddenReason: String?,
    override val isIncognitoChat: Boolean = false,
    override val reports: List<ReportQuestion> = emptyList(),
    override val isReportGenerating: Boolean = false
) : BaseMessageUi
