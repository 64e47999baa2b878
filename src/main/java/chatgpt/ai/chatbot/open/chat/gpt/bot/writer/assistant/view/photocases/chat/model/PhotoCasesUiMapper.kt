/*
 * Turns a photo-cases chat record and its messages into the list of items the chat screen shows.
 * toPhotoCasesUi reads chat-wide values once (loading state, last answer, last message), then maps
 * every message through MapParallelProcessor on Dispatchers.Default, where each lambda reads those
 * shared values but never writes them. Each message becomes an answer item, a user image item, or
 * the prohibited-content placeholder. After mapping, a continue button may be appended at the end.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.chat.model

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ChatItemUi
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseRemoteConfigSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatMessageAction
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FunctionScopeState.FunctionScopeStateType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.WebSearchLoadingState
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.photocases.PhotoCasesType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TaskStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TaskType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.MapParallelProcessor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.model.ImageLoadingStateUi
import unnamed.ChatMessage
import unnamed.ChatRecord
import unnamed.FileEntity
import unnamed.ImageEntity
import unnamed.MusicEntity
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.VideoEntity
import unnamed.ChatActions
import unnamed.ContinueButton
import unnamed.ImageGenerationStateUi
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.model.PhotoCasesChatUi
import unnamed.PhotoCasesImageUi
import unnamed.RenderedData
import unnamed.ProhibitedImageContentItem
import unnamed.ChatUiMapper
import unnamed.ChatUiUtils
import unnamed.ChatListItem
import unnamed.isProhibitedImageContent
import unnamed.legalDisclaimerType
import unnamed.links2
import unnamed.statusIndicator
import unnamed.toAttachmentUi
import unnamed.toWebPageUi
import unnamed.webSearchState
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.FunctionScopeStateTypeDb
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.CameraLogger

import kotlinx.coroutines.Dispatchers

/**
 * Takes its remote config source and parallel processor from the caller and keeps no mutable
 * state, so one instance can serve repeated calls.
 */
class PhotoCasesUiMapper(
    private val firebaseStore: FirebaseRemoteConfigSource,
    private val helper: MapParallelProcessor,
) {

    /**
     * Returns one item per message, plus a trailing ContinueButton when the conversation can be
     * resumed. render is called for every message, including ones later replaced by the prohibited
     * placeholder.
     */
    suspend fun toPhotoCasesUi(
        chat: ChatRecord,
        messages: List<ChatMessage>,
        render: (ChatMessage) -> RenderedData,
    ): List<ChatListItem> {
        val isLoadingNow = chat.chatLoadingState
        // Null when no message is an answer, in which case no item animates.
        val lastAnswer = messages.lastOrNull { it.isAnswer }
        val lastMessage = messages.lastOrNull()

        // Requires a last message that finished streaming yet is neither done nor stopped, is not
        // a deep search answer, and has nothing pending per CameraLogger; an empty list gives null
        // here, so no button.
        val shouldShowContinue = lastMessage != null &&
            !lastMessage.isDeepSearchAnswer &&
            lastMessage.isFinished &&
            !lastMessage.isDone &&
            !lastMessage.isStopped &&
            !CameraLogger.hasPending(messages)

        // idx is compared with messages.lastIndex, so only the final message gets the waiting,
        // regeneration, web-search and live image-generation flags.
        val resultsList = helper.mapIndexedInParallel(messages, Dispatchers.Default) { idx, msg ->
            val isLast = idx == messages.lastIndex
            val isLoadingWaiting = isLast && ChatUiUtils.isChatLoadingWaiting(isLoadingNow)
            // Unlike isLoadingWaiting, this is chat-wide and is the same for every message.
            val isPlaying = ChatUiUtils.isChatLoadingActive(isLoadingNow)
            val shouldAnimate = lastAnswer != null && msg.id == lastAnswer.id

            val legal = firebaseStore.legalDisclaimerType
            val rendered = render(msg)
            val photoCasesType = chat.photoCasesType
            val type = msg.chatMessageType
            val generationStatus = msg.functionScopeStates
            val images = msg.searchImages

            // Messages with prohibited image content yield ProhibitedImageContentItem instead of a UI item.
            if (type.isProhibitedImageContent()) {
                return@mapIndexedInParallel ProhibitedImageContentItem.instance
            }
            // Merges stored attachments with search images; videos and any other entity types are
            // dropped, so two files, one video and one image give three attachment items.
            val attachments = msg.attachments.plus(images).mapNotNull {
                when (it) {
                    is FileEntity -> it.toAttachmentUi()
                    is ImageEntity -> it.toAttachmentUi()
                    is VideoEntity -> null
                    else -> null
                }
            }


            val task = msg.task
            // If task is null, task?.type is null and fails the IMAGE_TREND check, so the
            // taskStatus reads are only reached with a non-null task.
            val isRegen = isLast &&
                    msg.action == ChatMessageAction.EditImage &&
                    task?.type == TaskType.IMAGE_TREND &&
                    task.taskStatus != TaskStatus.COMPLETED &&
                    task.taskStatus != TaskStatus.API_CANCELLED &&
                    !CameraLogger.isStale(msg)

            if (msg.isAnswer) {
                // lastOrNull keeps the most recent web search state; messages without one give
                // null.
                val webSearch = generationStatus.lastOrNull { it.type == FunctionScopeStateTypeDb.WEB_SEARCH }
                    ?.webSearchState
                val imageGen = generationStatus.lastOrNull { it.type == FunctionScopeStateTypeDb.IMAGE_GENERATE }?.statusIndicator

                val webPages = msg.links2.map { it.toWebPageUi() }
                val imageLinks = msg.searchImages.map { it.toAttachmentUi() }
                // Any state other than None counts as searching, but only on the last message.
                val isWebSearching =
                    isLast && webSearch != null && webSearch != WebSearchLoadingState.None

                // isAnimate needs the message to be the last answer, the chat to be actively
                // loading, the Math photo-cases type and still-empty text. imageGenerationData is
                // chosen in order: a pending regeneration shows GeneratingImage with the message
                // creation time, else the last message during active loading shows the live
                // image-generation status, else None.
                PhotoCasesChatUi(
                    id = msg.id,
                    text = msg.text,
                    isAnswer = msg.isAnswer,
                    isStreamDone = msg.isFinished,
                    isError = msg.isError,
                    isLoading = isLoadingWaiting,
                    isStopped = msg.isStopped,
                    isPremium = msg.isDeepSearchAnswer,
                    modes = listOf(),
                    storageId = msg.chatId,
                    renderedData = rendered,
                    attachments = attachments,
                    defaultWebPages = webPages,
                    defaultImageLinks = imageLinks,
                    isSearchingWeb = isWebSearching,
                    isAnimate = shouldAnimate && isPlaying && photoCasesType == PhotoCasesType.Math && msg.text.isEmpty(),
                    type = type,
                    actions = ChatActions(),
                    imageGenerationData = if (isRegen) ImageGenerationStateUi(
                        ImageLoadingStateUi.GeneratingImage,
                        msg.createdAt
                    )
                    else if (isLast && isPlaying) {
                        // imageGen is null when the message has no IMAGE_GENERATE state, and is
                        // passed through as is.
                        ImageGenerationStateUi(ChatUiMapper.toImageLoadingState(imageGen), null)
                    } else ImageGenerationStateUi(ImageLoadingStateUi.None, null),
                    remoteMessageId = msg.remoteMessageId,
                    isHidden = msg.isHidden,
                    hiddenReason = msg.hiddenReason
                )
            } else PhotoCasesImageUi(
                id = msg.id,
                isAnswer = msg.isAnswer,
                isDone = msg.isFinished,
                isLoading = isLoadingWaiting,
                text = msg.text,
                storageId = msg.chatId,
                messageType = type,
                isError = msg.isError,
                images = attachments,
                remoteMessageId = msg.remoteMessageId,
                isHidden = msg.isHidden,
                hiddenReason = msg.hiddenReason
            )
        }
        // Copied into a mutable list so the continue button can be added after the mapped items.
        val out = resultsList.toMutableList()
        if (shouldShowContinue) out.add(ContinueButton(true))
        return out
    }
}
