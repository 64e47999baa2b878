package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.PremiumStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.DeepSearchStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.view.ViewAction
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseRemoteConfigSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.LegalDisclaimerType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatMessageStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatMessageType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.model.ImageLoadingStateUi
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.model.ImageReview

// The pieces TTIMessageUiMapper (the text-to-image, logo and tattoo chats' message list) builds its rows from.

/** The style previews of the text-to-image welcome, as GetTextToImageWelcomePreviewsUseCase makes them. */
typealias TextToImagePreview = TextToImageWelcomePreview

/** An answer withheld for prohibited content: the row that stands in for it. */
val SkippedResult: ProhibitedImageContentItem get() = ProhibitedImageContentItem.instance

/** The status shown for a message that has no image-generation step. */
sealed class EmptyIdentifiable {
    object Empty : EmptyIdentifiable()
}

/** The row under a logo or tattoo chat's results, once nothing is loading. Not a chat-list row of its own. */
class LogoTattooFooter

/** Remote-config keys the image chats read. */
object RemoteConfigKeys {
    /** Whether image answers carry the legal disclaimer. */
    const val HAS_SUCCESS_LOADINGS_KEY = "has_success_config_loadings"
}

/** A message the backend refused to draw for its content. */
fun isProhibitedImageContent(type: ChatMessageType): Boolean = type == ChatMessageType.ProhibitedImageContent

object ColorUtils {
    /** The actions under a message, all on or all off. */
    fun applyActions(actions: List<ViewAction>, enabled: Boolean): ArrayList<Any> = ArrayList(actions.map { ChipAction(it, enabled) })
}

/** Whether the prompt of an image answer may be used for this kind of chat and plan. */
fun ChatTypeChecker.isPromptEligible(chatTypeId: ChatType, premiumStatus: PremiumStatus): Boolean = isEnabledFor(chatTypeId, premiumStatus)

val ChatMessage.imageAttachments: List<ImageEntity> get() = getImageAttachments()

val ChatMessage.firstImageAttachment: ImageEntity? get() = firstImageAttachment()

/** The image-generation step stands for its own status. */
val FunctionScopeStateDb.statusIndicator: FunctionScopeStateDb get() = this

val FirebaseRemoteConfigSource.legalDisclaimerType: LegalDisclaimerType get() = getLegalDisclaimerType()

/** The disclaimer the remote config asks for is shown under answers. */
fun LegalDisclaimerType.isEnabled(): Boolean = this == LegalDisclaimerType.US

/** The image-loading state of a message's status: none when it has no image-generation step. */
fun ChatUiMapper.toImageLoadingState(indicator: Any): ImageLoadingStateUi = toImageLoadingState(indicator as? FunctionScopeStateDb)

/** The text-to-image welcome: the answer that opens a chat, with previews of the styles. */
fun TextToImageWelcomeMessageUi(
    id: Long, text: String, isAnswer: Boolean, isFinished: Boolean, isError: Boolean, showRegenerateAndShare: Boolean,
    isDeepSearchAnswer: Boolean, styleItems: List<TextToImageWelcomeStyleItem>, moreText: String, actions: ArrayList<Any>,
    chatId: Long, disclaimerMessage: ImageDescription?, chatMessageType: ChatMessageType, remoteMessageId: String,
    isHidden: Boolean, hiddenReason: String?,
) = TextToImageWelcomeMessageUi(
    id, text, isAnswer, isCompleted = isFinished, notSent = isError, isLoading = !isFinished && !isError, isWelcome = true, styleImages = ArrayList<Any>(styleItems), styleMoreText = moreText,
    chipActions = if (showRegenerateAndShare) actions else ArrayList(), sessionId = chatId, legalLabel = disclaimerMessage,
    chatMessageType = chatMessageType, remoteMessageId = remoteMessageId, isHidden = isHidden, hiddenReason = hiddenReason,
)

/** The rows of an image chat: a message with its images, or one of text. */
object EventFactory {
    /** A prompt, or the answer with the images made for it (the files downloaded so far). */
    fun createImageMessageUi(
        data: ChatMessage, enableActions: Boolean, showRegenerateAndShare: Boolean, showDisclaimer: Boolean,
        imageLoadingStateUi: ImageLoadingStateUi, isStreaming: Boolean, rendered: RenderedData, isPromtEligible: Boolean,
    ): MessageUi {
        val images = data.getImageAttachments().map { it.localPath }.filter { it.isNotEmpty() }
        val waiting = imageLoadingStateUi == ImageLoadingStateUi.GeneratingImage || data.chatMessageStatus == ChatMessageStatus.Processing
        return createMessageUi(data, showRegenerateAndShare && images.isNotEmpty(), enableActions && !waiting, showDisclaimer, isStreaming, rendered)
            .copy(images = images, imagePrompt = data.firstImageAttachment()?.prompt, isImageReviewSupported = isPromtEligible, isLoading = waiting, isCompleted = !waiting)
    }

    /** A question or an answer of text; the last answer offers to regenerate. */
    fun createMessageUi(
        data: ChatMessage, showRegenerateAndShare: Boolean, enableActions: Boolean, showDisclaimer: Boolean,
        isStreaming: Boolean, rendered: RenderedData,
    ): MessageUi {
        val loading = data.chatMessageStatus == ChatMessageStatus.Processing
        return MessageUi(
            id = data.id, text = data.text, isAnswer = data.isAnswer, isCompleted = !loading, notSent = data.chatMessageStatus == ChatMessageStatus.Error,
            isLoading = loading && isStreaming, isStopped = data.isStopped, isWelcome = false,
            chipActions = if (data.isAnswer && showRegenerateAndShare) listOf(ChipAction(ViewAction.REGENERATE, enableActions)) else emptyList(),
            isWebSearch = false, isWebSearchWasUsed = false, images = emptyList(), links = emptyList(), sessionId = data.chatId,
            imageReview = ImageReview.None, searchImages = emptyList(), isWebSearchLoading = false,
            legalLabel = if (showDisclaimer && data.isAnswer) TextId(R.string.legal_disclaimer_all_charts) else null, renderedData = rendered,
            deepSearchState = DeepSearchState(DeepSearchStatus.None, 0, false), chatMessageType = data.chatMessageType,
            upscaleState = ChatActions(), remoteMessageId = data.remoteMessageId, isHidden = data.isHidden, hiddenReason = data.hiddenReason,
        )
    }
}
