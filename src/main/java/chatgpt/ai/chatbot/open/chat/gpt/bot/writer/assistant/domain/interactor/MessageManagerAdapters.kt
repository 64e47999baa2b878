package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ChatLoadingState
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FeatureName
import kotlinx.coroutines.flow.MutableStateFlow
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusTextToImageRepository
import unnamed.ChatMessage
import unnamed.ChatRequestParams
import unnamed.TattooData
import unnamed.OutgoingMessage
import unnamed.ChatOrigin
import unnamed.ChatRecord
import unnamed.DeliveredMessageData
import unnamed.MessageResult
import unnamed.NormalMessage
import unnamed.PhotoCaseData
import unnamed.MessageWithAttach
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.model.ChatMessageSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.edit.model.EditImageData

/*
 * The message manager's names for the chat model (its "chat entity") and its jobs: each job asks the chat
 * repository for the answer and hands the outcome to the chat's result flow.
 */

val ChatRecord.id: Long get() = chatId

val ChatRecord.type: ChatType get() = chatType

val ChatRecord.loadingState: ChatLoadingState get() = chatLoadingState

/** A chat opened from another (switched to): the chat model does not record it. */
val ChatRecord.isSwitchChat: Boolean get() = false

/** Whether the chat had an exchange before this one: the chat model does not record it. */
val ChatRecord.hasTurn: Boolean get() = false

/** The action a bot chat opens with: the chat model does not record it. */
val ChatRecord.defaultAction: String? get() = null

val ChatMessage.isBot: Boolean get() = isAnswer

/** Asks [request] in the chat; a failure is reported to the analytics, and the outcome goes to [resultFlow]. */
internal suspend fun MessageManagerInteractor.sendMessageJob(
    request: OutgoingMessage,
    scope: ChatOrigin,
    chatState: ChatRecord,
    chatId: Long,
    featureName: FeatureName?,
    cancelCurrent: Boolean,
    isInherentWriterChat: Boolean,
    resultFlow: MutableStateFlow<MessageResult?>,
    isCustomBot: Boolean?,
    isInnerScreenPrompt: Boolean?,
    chatMessageSource: ChatMessageSource?,
) {
    val result = repositoryProvider.sendMessage(chatId, request, featureName)
    result.exceptionOrNull()?.let { reportError(it) }
    // A delivered answer is tracked as the rendering's answer jobs track it (EditImageByIdRunner); for the main chat
    // that counts it toward the review prompts (ReviewManager.onBotMessageDelivered).
    if (result.isSuccess) {
        trackChatDeliveredEvent(chatState, scope, DeliveredMessageData(), isInherentWriterChat, isCustomBot, isInnerScreenPrompt, chatMessageSource)
    }
    resultFlow.value = MessageResult(request, result)
}

/** The first question of a photo case, with its images. */
internal suspend fun MessageManagerInteractor.sendInitialMessagePhotoCasesJob(
    scope: ChatOrigin,
    chatId: Long,
    featureName: FeatureName,
    message: String,
    images: List<Any>,
    pageViewer: PhotoCaseData,
    resultFlow: MutableStateFlow<MessageResult?>,
) {
    val request = MessageWithAttach(message, images)
    val result = repositoryProvider.sendMessage(chatId, request, featureName)
    result.exceptionOrNull()?.let { reportError(it) }
    resultFlow.value = MessageResult(request, result)
}

/** The image chats' repository (the rendering's ioLazy): logo and tattoo chats are opened and answered there. */
private val MessageManagerInteractor.imageRepository get() = ioLazy.value as GeniusTextToImageRepository

/** Opens a logo chat with the form's request ([requestParam]) and gives its id. */
internal suspend fun MessageManagerInteractor.openLogoChat(type: ChatType, requestParam: ChatRequestParams): Long =
    imageRepository.createChat(type, requestParams = requestParam)

/** Opens a tattoo chat with the form's request ([tattooData]) and gives its id. */
suspend fun MessageManagerInteractor.sendChatMessage(type: ChatType, tattooData: TattooData): Long =
    imageRepository.createChat(type, tattooData = tattooData)

/** A logo chat is answered with images made from the request its chat was opened with. */
internal suspend fun MessageManagerInteractor.sendLogoMessageJob(
    chatId: Long,
    resultFlow: MutableStateFlow<MessageResult?>,
    featureName: FeatureName,
) {
    val result = imageRepository.generateLogo(chatId, featureName) ?: Result.failure(IllegalStateException("The chat has no logo request"))
    result.exceptionOrNull()?.let { reportError(it) }
    resultFlow.value = MessageResult(NormalMessage(""), result)
}

/** A tattoo chat is answered with images made from the request its chat was opened with, as a logo chat is. */
internal suspend fun MessageManagerInteractor.sendTattooMessageJob(
    chatId: Long,
    resultFlow: MutableStateFlow<MessageResult?>,
    featureName: FeatureName,
) {
    val result = imageRepository.generateTattoo(chatId, featureName) ?: Result.failure(IllegalStateException("The chat has no tattoo request"))
    result.exceptionOrNull()?.let { reportError(it) }
    resultFlow.value = MessageResult(NormalMessage(""), result)
}

/** Editing an image of a chat needs the image editor, which the chat repository does not have. */
internal suspend fun MessageManagerInteractor.editImageByIdJob(
    request: OutgoingMessage,
    data: EditImageData,
    messageId: ChatOrigin,
    featureName: FeatureName?,
    chatState: ChatRecord,
    isCustomBot: Boolean,
    chatId: Long,
    resultFlow: MutableStateFlow<MessageResult?>,
) {
    repositoryProvider.updateLoadingState(chatId, ChatLoadingState.None)
    resultFlow.value = MessageResult(request, Result.failure<Unit>(UnsupportedOperationException("Image editing in this chat is not available")))
}
