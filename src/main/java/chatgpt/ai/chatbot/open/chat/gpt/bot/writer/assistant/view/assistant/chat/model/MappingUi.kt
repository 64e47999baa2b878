/*
 * Turns stored chat messages into list items for an assistant chat screen. assistantMapMessagesUi
 * looks up the assistant first, then maps every message in parallel through mapAssistantChatItem.
 * After the message items it adds an optional continue button and always ends with a
 * ChatPartUpdate marker. mapMessageUi builds one message item, picking a prohibited-content
 * placeholder, a plain message with regenerate and follow-up actions, or an image message with
 * loading and upscale settings.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.assistant.chat.model

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ChatItemUi.UpscaleType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ChatLoadingState
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.view.ViewAction
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatMessageType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.MapParallelProcessor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.model.ImageLoadingStateUi
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.model.ImageReview

import kotlinx.coroutines.Dispatchers

import unnamed.AssistantMessageUi
import unnamed.AssistantRepository
import unnamed.ChatActions
import unnamed.ChatItem
import unnamed.ChatMessage
import unnamed.ChatPartUpdate
import unnamed.ContinueButton
import unnamed.ImageGenerationStateUi
import unnamed.RenderedData
import unnamed.ProhibitedImageContentItem
import unnamed.TextId
import unnamed.buildActions
import unnamed.isChatLoadingActive
import unnamed.isEmptyDraft
import unnamed.isProhibitedImageContent
import unnamed.mapAssistantChatItem
import unnamed.toImageUi
import unnamed.toLinkUi
import unnamed.toReportItems

suspend fun assistantMapMessagesUi(
    assistantId: String,
    repository: AssistantRepository,
    messages: ArrayList<ChatMessage>,
    loadingState: ChatLoadingState,
    chatItemViewActionHandler: (ChatItem, ViewAction) -> Unit,
    isStreaming: Boolean,
    isDeepSearchEnabled: Boolean,
    parallelProcessor: MapParallelProcessor,
    isStreamingActive: Boolean
): List<ChatItem> {

    val lastMessage = messages.lastOrNull()
    val isLoading = isChatLoadingActive(loadingState)
    // The continue button appears only when the last message is finished but not done, for example
    // isFinished=true and isDone=false; an empty message list gives null and no button.
    val continuationButton = if (lastMessage?.isFinished == true && !lastMessage.isDone) ContinueButton(true) else null

    // An unknown assistant returns an empty list before any mapping, so neither the continue
    // button nor the ChatPartUpdate marker is produced.
    val args = repository.findAssistantById(assistantId) ?: return emptyList()

    // The loading flag and the assistant are computed once and shared by every parallel call, and
    // each call also receives the whole message list alongside its own index; the mutable copy
    // lets the trailing items be appended.
    val result = parallelProcessor.mapIndexedNotNullInParallel(
        data = messages,
        coroutineContext = Dispatchers.Default
    ) { index, message ->
        mapAssistantChatItem(
            index,
            message,
            messages,
            loadingState,
            chatItemViewActionHandler,
            isLoading,
            args,
            isDeepSearchEnabled,
            isStreamingActive
        )
    }.toMutableList()

    // The continue button, when present, sits after all message items.
    continuationButton?.let {
        result.add(it)
    }

    // The completion marker is always the last item, and isComplete is the inverse of isStreaming,
    // so a streaming list ends with isComplete=false.
    result.add(
        ChatPartUpdate(
            isComplete = !isStreaming
        )
    )
    return result
}

/**
 * Returns ProhibitedImageContentItem, a plain AssistantMessageUi with actions, or an image
 * AssistantMessageUi with a loading state and upscale configuration, in that order of checks.
 */
fun mapMessageUi(
    message: ChatMessage,
    isLoading: Boolean,
    isLastMessage: Boolean,
    isLoadingScreen: Boolean,
    isDeepSearchEnabled: Boolean,
    upscaleTypeImageEnometeLoadingUi: ImageLoadingStateUi,
    renderedData: RenderedData?,
    isStreamingCompleted: Boolean,
    isStreamingActive: Boolean
): ChatItem {


    val type = message.chatMessageType
    val isDeepSearchAnswer = message.isDeepSearchAnswer
    val searchData = message.searchImages
    val links = message.links2
    val mediaFiles = message.imageAttachments

    // Prohibited types are replaced by the placeholder only when the message is not hidden; hidden
    // ones fall through and still carry their hiddenReason.
    if (isProhibitedImageContent(type) && !message.isHidden) {
        return ProhibitedImageContentItem
    }
    // The nullable like flag maps to three review states, so an unrated message stays None.
    val review = when (message.isImageLiked) {
        null -> ImageReview.None
        true -> ImageReview.Like
        false -> ImageReview.Dislike
    }

    // The disclaimer is set only on deep search answers whose streaming has completed; either flag
    // false leaves it null.
    val isLegalDisclaimerVisible = isStreamingCompleted && isDeepSearchAnswer

    // Without a pending image load and without a local image file the message gets its regular actions
    if (!(message.isAnswer && isLoadingScreen && !message.isDone && upscaleTypeImageEnometeLoadingUi != ImageLoadingStateUi.None)) {
        // Reached when no image is pending, meaning the message is not an unfinished answer on a
        // loading screen with a non-None image state; it still needs a missing attachment or an
        // empty local path to stay plain.
        val image = message.firstImageAttachment()
        val localPath = image?.localPath
        if (image == null || localPath == null || localPath.length <= 0) {
            // The plain variant gets actions from buildActions with REGENERATE and FOLLOW_UP, no
            // image loading state and default ChatActions.
            return AssistantMessageUi(
                id = message.id,
                text = message.text,
                isAnswer = message.isAnswer,
                isFinished = message.isFinished,
                hasError = message.isError,
                isLoading = isLoading,
                isStopped = message.isStopped,
                isDeepSearchAnswer = isDeepSearchAnswer,
                actions = buildActions(
                    message,
                    isLastMessage,
                    false,
                    listOf(
                        ViewAction.REGENERATE,
                        ViewAction.FOLLOW_UP
                    )
                ),
                isWebSearchResult = message.isWebSearchWasUsed,
                generatedImageUrls = mediaFiles.map { it.toImageUi() },
                generatedLinks = links.map { it.toLinkUi() },
                chatId = message.chatId,
                imageReviewState = review,
                searchUrls = searchData.map { it.toImageUi() },
                imagePrompt = message.firstImageAttachment()?.prompt,
                isWebSearchLoading = isLoadingScreen && isDeepSearchEnabled,
                legalDisclaimer = if (isLegalDisclaimerVisible) TextId(R.string.legal_disclaimer_all_charts) else null,
                renderedData = renderedData,
                imageLoadingState = null,
                chatMessageType = type,
                actionsConfig = ChatActions(),
                remoteMessageId = message.remoteMessageId,
                isHidden = message.isHidden,
                hiddenReason = message.hiddenReason,
                chatReports = message.toReportItems(),
                isEmptyDraft = message.isEmptyDraft(isLoadingScreen)
            )
        }
    }

    // Reached for a pending image load, even without a local file, or for an attachment with a
    // non-empty local path; this variant has no actions and carries upscale and retry settings in
    // ChatActions instead.
    return AssistantMessageUi(
        id = message.id,
        text = message.text,
        isAnswer = message.isAnswer,
        isFinished = message.isFinished,
        hasError = message.isError,
        isLoading = isLoading,
        isStopped = message.isStopped,
        isDeepSearchAnswer = isDeepSearchAnswer,
        actions = emptyList(),
        isWebSearchResult = message.isWebSearchWasUsed,
        generatedImageUrls = mediaFiles.map { it.toImageUi() },
        generatedLinks = links.map { it.toLinkUi() },
        chatId = message.chatId,
        imageReviewState = review,
        searchUrls = searchData.map { it.toImageUi() },
        imagePrompt = message.firstImageAttachment()?.prompt,
        isWebSearchLoading = isLoadingScreen && isDeepSearchEnabled,
        legalDisclaimer = if (isLegalDisclaimerVisible) TextId(R.string.legal_disclaimer_all_charts) else null,
        renderedData = renderedData,
        imageLoadingState = ImageGenerationStateUi(
            imageLoadingStateUi = if (isLoadingScreen && isLastMessage) {
                // Only the last message on a loading screen shows the supplied image loading
                // state; every other message gets None.
                upscaleTypeImageEnometeLoadingUi
            } else {
                ImageLoadingStateUi.None
            },
            createdAt = message.createdAt
        ),
        chatMessageType = type,
        actionsConfig = ChatActions(
            upscaleType = if (!isStreamingActive) {
                // When isStreamingActive is false no upscale option is offered.
                UpscaleType.None
            } else if (type == ChatMessageType.UpscaleImage) {
                // UpscaleImage messages get Pro, and every other type gets Upscale; retry is
                // enabled on every message except the last.
                UpscaleType.Pro
            } else {
                UpscaleType.Upscale
            },
            retryButtonToggle = !isLastMessage
        ),
        remoteMessageId = message.remoteMessageId,
        isHidden = message.isHidden,
        hiddenReason = message.hiddenReason,
        chatReports = message.toReportItems(),
        isEmptyDraft = message.isEmptyDraft(isLoadingScreen)
    )
}
