package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.model

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.DeepSearchStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatMessageType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.model.ImageReview
import unnamed.ChatActions
import unnamed.DeepSearchState
import unnamed.ImageGenerationStateUi
import unnamed.MessageUi
import unnamed.RenderedData
import unnamed.SearchImage

/**
 * A photo cases chat's answer: its text, the pictures it carries, the pages and images its web search found, and the
 * image it is making. [isAnimate] is the math answer being worked out before its text comes.
 */
fun PhotoCasesChatUi(
    id: Long, text: String, isAnswer: Boolean, isStreamDone: Boolean, isError: Boolean, isLoading: Boolean, isStopped: Boolean,
    isPremium: Boolean, modes: List<Any>, storageId: Long, renderedData: RenderedData, attachments: List<String>,
    defaultWebPages: List<String>, defaultImageLinks: List<String>, isSearchingWeb: Boolean, isAnimate: Boolean,
    type: ChatMessageType, actions: ChatActions, imageGenerationData: ImageGenerationStateUi, remoteMessageId: String,
    isHidden: Boolean, hiddenReason: String?,
) = MessageUi(
    id = id, text = text, isAnswer = isAnswer, isCompleted = isStreamDone, notSent = !isAnswer && isError,
    isLoading = isLoading || isAnimate, isStopped = isStopped, isWelcome = false, chipActions = emptyList(), isWebSearch = false,
    isWebSearchWasUsed = defaultWebPages.isNotEmpty(), images = attachments, links = defaultWebPages, sessionId = storageId,
    imageReview = ImageReview.None, searchImages = defaultImageLinks.map { SearchImage(it, "") }, isWebSearchLoading = isSearchingWeb,
    legalLabel = null, renderedData = renderedData, deepSearchState = DeepSearchState(DeepSearchStatus.None, 0, false),
    imageGenerationState = imageGenerationData, chatMessageType = type, upscaleState = actions, remoteMessageId = remoteMessageId,
    isHidden = isHidden, hiddenReason = hiddenReason,
)
