package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.DeepSearchStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.view.ViewAction
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.LegalDisclaimerType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.MapParallelProcessor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatMessageType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.WebSearchLoadingState
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TaskStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TaskType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.model.ImageLoadingStateUi
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.model.ImageReview

// The pieces the history chat's message mappers (web search, photo cases, doc master, bots) build their rows from,
// under the names those mappers give them.

/** The sources a web search found for an answer. */
val ChatMessage.links2: List<ChatLinkDb> get() = links.filterIsInstance<ChatLinkDb>()

/** A web-search scope's state, by the status the stream left on it. */
val FunctionScopeStateDb.webSearchState: WebSearchLoadingState get() = getWebSearchState()

/** A source of a web-search answer, as the message row shows it: its address. */
fun ChatUiUtils.toRecordFromTi(link: ChatLinkDb): String = link.url

/** An image of a message (found by a web search, or made for it), as the message row shows it: the file, else its address. */
fun ChatUiUtils.toSummaryFromHz(image: ImageEntity): SearchImage =
    SearchImage(imageUrl = image.localPath.ifEmpty { image.url.orEmpty() }, imageSource = image.imageSource.orEmpty())

/** A deep search is loading while its task has not ended; a message without a deep-search task has none. */
fun ChatUiUtils.toDeepSearchState(task: TaskData?): DeepSearchState {
    if (task == null || task.type != TaskType.DEEP_SEARCH) return DeepSearchState(DeepSearchStatus.None, 0, false)
    val ended = task.taskStatus in listOf(
        TaskStatus.COMPLETED, TaskStatus.API_CANCELLED, TaskStatus.API_FAILED, TaskStatus.FAILED, TaskStatus.ERROR_GENERATE,
    )
    return DeepSearchState(if (ended) DeepSearchStatus.None else DeepSearchStatus.Loading, task.createdAtMillis, task.hasDelay)
}

/** [ChatUiMapper.buildActions] under the mappers' names: [hasOrder] while the chat is busy, [hasAttached] on the last answer. */
fun ChatUiMapper.buildActions(message: ChatMessage, hasOrder: Boolean, hasAttached: Boolean, extra: List<ViewAction>): List<ChipAction> =
    buildActions(message, isChatLoading = hasOrder, isLastItem = hasAttached, extra = extra)

/**
 * A question or answer row under the mappers' names: [isRegenerable] is the last answer still waiting for its text,
 * [isFirstMessage] the last answer while its web search runs.
 */
fun MessageUi(
    messageId: Long, textId: String, isAnswer: Boolean, isFinished: Boolean, isError: Boolean, isRegenerable: Boolean,
    isStopped: Boolean, isDeepSearchAnswer: Boolean, action: List<ChipAction>, isWebSearch: Boolean, webSearchWasUsed: Boolean,
    options: List<Any>, links: List<String>, chatId: Long, imageReview: ImageReview, imageEntities: List<SearchImage>,
    isFirstMessage: Boolean, legalDisclaimer: ImageDescription?, renderedData: RenderedData, hideRelevant: Boolean,
    scopeState: DeepSearchState, messageType: ChatMessageType, chatItemAction: ChatActions, remoteMessageId: String,
    isHidden: Boolean, hiddenReason: String?,
) = MessageUi(
    id = messageId, text = textId, isAnswer = isAnswer, isCompleted = isFinished, notSent = !isAnswer && isError,
    isLoading = isRegenerable, isStopped = isStopped, isWelcome = false, chipActions = if (isAnswer) action else emptyList(),
    isWebSearch = isWebSearch, isWebSearchWasUsed = webSearchWasUsed, images = emptyList(), links = links, sessionId = chatId,
    imageReview = imageReview, searchImages = imageEntities, isWebSearchLoading = isFirstMessage, legalLabel = legalDisclaimer,
    renderedData = renderedData, deepSearchState = scopeState, chatMessageType = messageType, upscaleState = chatItemAction,
    remoteMessageId = remoteMessageId, isHidden = isHidden, hiddenReason = hiddenReason,
)

/** The web-owl chat's row: a message with its sources and found images, offering regenerate and follow-up. */
fun WebMessageUi(
    messageId: Long, textId: String, isAnswer: Boolean, isFinished: Boolean, isError: Boolean, isRegenerable: Boolean,
    isStopped: Boolean, isDeepSearchAnswer: Boolean, actions: List<ChipAction>, isWebSearch: Boolean, chatId: Long,
    legalDisclaimer: ImageDescription?, renderedData: RenderedData, links: List<String>, webSearchWasUsed: Boolean,
    images: List<SearchImage>, messageType: ChatMessageType, remoteMessageId: String, isHidden: Boolean, hiddenReason: String?,
) = MessageUi(
    messageId, textId, isAnswer, isFinished, isError, isRegenerable, isStopped, isDeepSearchAnswer, actions, isWebSearch,
    webSearchWasUsed, emptyList(), links, chatId, ImageReview.None, images, false, legalDisclaimer, renderedData, false,
    DeepSearchState(DeepSearchStatus.None, 0, false), messageType, ChatActions(), remoteMessageId, isHidden, hiddenReason,
)

/** An action under a message. */
typealias ActionItemUi = ChipAction

/** The button that asks for the rest of an answer that stopped part way. */
typealias ContinueAnswer = ContinueButton

/** The coroutine dispatchers. */
typealias CoroutineDispatchers = kotlinx.coroutines.Dispatchers

/** The image-loading state of a message's image-generation step: none when it has none. */
fun ChatUiMapper.toImageLoadingStateUi(indicator: FunctionScopeStateDb?): ImageLoadingStateUi = toImageLoadingState(indicator)

/** A source of an answer, as the message row shows it: its address. */
fun ChatUiUtils.toLinkUi(link: Any): String = (link as? ChatLinkDb)?.url ?: link.toString()

/**
 * A bot chat's row: a question, or an answer with its reasoning, sources and images. [isEmptyLastAnswer] is the last
 * answer while its text has not begun (the reasoning is loading).
 */
fun BotChatItemUi(
    id: Long, text: String, isAnswer: Boolean, isFinished: Boolean, isError: Boolean, isLoading: Boolean, isStopped: Boolean,
    isDeepSearchAnswer: Boolean, actions: List<ChipAction>, reasoningText: String?, isReasoningExpanded: Boolean,
    isEmptyLastAnswer: Boolean, chatId: Long, deepSearchDisclaimer: ImageDescription?, messageTypeData: RenderedData,
    deepSearchState: DeepSearchState, isWebSearchWasUsed: Boolean, links: List<String>, attachments: List<SearchImage>,
    imageGeneration: ImageGenerationStateUi?, imagePrompt: String?, messageType: ChatMessageType, actionsV2: ChatActions,
    remoteMessageId: String, isHiddenFromUser: Boolean, hiddenReason: String?,
) = MessageUi(
    id = id, text = text, isAnswer = isAnswer, isCompleted = isFinished, notSent = !isAnswer && isError, isLoading = isLoading,
    isStopped = isStopped, isWelcome = false, chipActions = actions, isWebSearch = false, isWebSearchWasUsed = isWebSearchWasUsed,
    images = attachments.map { it.imageUrl }, links = links, sessionId = chatId, imageReview = ImageReview.None,
    searchImages = emptyList(), imagePrompt = imagePrompt, reasoningText = reasoningText, isReasoningExpanded = isReasoningExpanded,
    isReasoningLoading = isEmptyLastAnswer, isWebSearchLoading = false, legalLabel = deepSearchDisclaimer, renderedData = messageTypeData,
    deepSearchState = deepSearchState, imageGenerationState = imageGeneration, chatMessageType = messageType, upscaleState = actionsV2,
    remoteMessageId = remoteMessageId, isHidden = isHiddenFromUser, hiddenReason = hiddenReason,
)

/** A chat, as the message mappers read its type and loading state. */
typealias ChatConfig = ChatRecord

/** One row of the doc master chat's message list. */
typealias MessageItemUi = ChatListItem

/** A text of the app's resources. */
typealias TextResource = TextId

object AppDispatchers {
    val default: CoroutineDispatcher get() = Dispatchers.Default
}

/** [MapParallelProcessor.mapIndexedInParallel] under the doc master mapper's name for the messages. */
suspend fun <T, R> MapParallelProcessor.mapIndexedInParallel(list: List<T>, dispatcher: CoroutineDispatcher, transform: suspend (Int, T) -> R): List<R> =
    mapIndexedInParallel(input = list, dispatcher = dispatcher, transform = transform)

/** Whether answers carry the legal disclaimer the remote config asks for. */
fun LegalDisclaimerType.listenValue(): Boolean = isEnabled()

/** The deep-search state of a message's task. */
fun TaskData?.toDeepSearchState(): DeepSearchState = ChatUiUtils.toDeepSearchState(this)

/** The actions under a file message, all usable (no action of this app likes or dislikes, whatever [supportLike] asks). */
fun actionsOf(actions: List<ViewAction>, supportLike: Boolean): List<ChipAction> = actions.map { ChipAction(it, true) }

/** The actions under an answer, off while it is loading (continuing is the continue button's, whatever [canContinue] asks). */
fun chipActionsFor(message: ChatMessage, showLoading: Boolean, canContinue: Boolean, btnActions: List<ViewAction>): List<ChipAction> =
    ChatUiMapper.buildActions(message, isChatLoading = showLoading, isLastItem = false, extra = btnActions)

/** A doc master message about a file ([links]: the files it carries): the file's prompt, offering regenerate and follow-up. */
fun DocMasterFileMessageUi(
    id: Long, isAnswer: Boolean, prompt: String, links: List<FileEntity>, isError: Boolean, actions: List<ChipAction>, type: ChatMessageType,
) = MessageUi(
    id = id, text = prompt, isAnswer = isAnswer, isCompleted = !isError, notSent = !isAnswer && isError, isLoading = false,
    isStopped = false, isWelcome = false, chipActions = if (isAnswer) actions else emptyList(), isWebSearch = false,
    isWebSearchWasUsed = false, images = emptyList(), links = emptyList(), sessionId = 0,
    imageReview = ImageReview.None, searchImages = emptyList(), isWebSearchLoading = false, legalLabel = null, renderedData = RenderedData(),
    deepSearchState = DeepSearchState(DeepSearchStatus.None, 0, false), chatMessageType = type, upscaleState = ChatActions(),
    remoteMessageId = "", isHidden = false, hiddenReason = null,
)

/** A question or answer row of the doc master chat, under its mapper's names. */
fun MessageUi(
    id: Long, text: String, isAnswer: Boolean, isFinished: Boolean, isError: Boolean, showLoading: Boolean, isStopped: Boolean,
    isDeepSearchAnswer: Boolean, chipActions: List<ChipAction>, chipRetry: Boolean, chipHint: Boolean, hintCollections: List<String>,
    randomAnswers: List<String>, chatId: Long, mediumImage: ImageReview, suggests: List<String>, showGuide: Boolean,
    legalRes: ImageDescription?, renderedData: RenderedData, deepSearchState: DeepSearchState, type: ChatMessageType,
    upscaleActions: ChatActions, remoteMessageId: String, isHidden: Boolean, hiddenReason: String?,
) = MessageUi(
    id = id, text = text, isAnswer = isAnswer, isCompleted = isFinished, notSent = !isAnswer && isError, isLoading = showLoading,
    isStopped = isStopped, isWelcome = false, chipActions = if (isAnswer) chipActions else emptyList(), isWebSearch = false,
    isWebSearchWasUsed = false, images = emptyList(), links = emptyList(), sessionId = chatId, imageReview = mediumImage,
    searchImages = emptyList(), isWebSearchLoading = false, legalLabel = legalRes, renderedData = renderedData,
    deepSearchState = deepSearchState, chatMessageType = type, upscaleState = upscaleActions, remoteMessageId = remoteMessageId,
    isHidden = isHidden, hiddenReason = hiddenReason,
)

/** A file or image attachment, as a photo cases row shows it: the file, else its address. */
fun FileEntity.toAttachmentUi(): String = localPath.ifEmpty { fileUrl }

fun ImageEntity.toAttachmentUi(): String = localPath.ifEmpty { url.orEmpty() }

/** A page a web search found, as a photo cases answer shows it: its address. */
fun ChatLinkDb.toWebPageUi(): String = url

/** A message the backend refused to draw for its content. */
fun ChatMessageType.isProhibitedImageContent(): Boolean = unnamed.isProhibitedImageContent(this)

/** A photo cases question (or an answer without text) with its pictures, under the photo cases mapper's names. */
fun PhotoCasesImageUi(
    id: Long, isAnswer: Boolean, isDone: Boolean, isLoading: Boolean, text: String, storageId: Long, messageType: ChatMessageType,
    isError: Boolean, images: List<Any?>, remoteMessageId: String, isHidden: Boolean, hiddenReason: String?,
) = PhotoCasesImageUi(
    id = id, isAnswer = isAnswer, images = ArrayList(images), isCompleted = isDone, isLoading = isLoading, prompt = text,
    sessionId = storageId, chatMessageType = messageType, notSent = isError, remoteMessageId = remoteMessageId,
    isHidden = isHidden, hiddenReason = hiddenReason,
)
