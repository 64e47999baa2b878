/*
 * Folds a stream of chat results for one outgoing message into a single message that the caller
 * also holds. It then re-emits that message downstream once per incoming value. State shared with
 * the caller lives in Ref holders: the message, task id, finish flag, image and deep-search flags,
 * and an image count. After collection the caller can read what the stream produced from them.
 * Each emit first merges image or text content, then handles result blocks, then applies side
 * effects for search-image, report and deep-search blocks. Last, it updates the finish flag and
 * index before emitting.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.model.FinishReason
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.PremiumStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatMessageStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatMessageType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.photocases.PhotoCasesType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TaskStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TaskType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.NotificationPermissionRequest
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.SuperchatMode
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.pro.ModelGroup
import java.util.UUID
import kotlin.jvm.internal.Ref
import kotlin.text.Charsets
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ChatDeepSearchStateEntity
import unnamed.ChatMessage
import unnamed.ChatRequest
import unnamed.ChatResultsModel
import unnamed.DeepSearchTask
import unnamed.FinishChunk
import unnamed.ImageContent
import unnamed.ModelSelection
import unnamed.ReportBlock
import unnamed.ResultBlock
import unnamed.SearchImageEntity
import unnamed.SearchImagesBlock
import unnamed.StreamingMediaIdInfo
import unnamed.TextChunk
import unnamed.handleDeepSearchStarted
import unnamed.isPremium

class SendMessageResultCollector(
    private val downstream: FlowCollector<ChatMessage>,
    private val repository: GeniusChatRepository,
    private val messageHolder: Ref.ObjectRef<ChatMessage>,
    private val hasFinishReason: Ref.BooleanRef,
    private val request: ChatRequest,
    private val pendingIds: MutableList<StreamingMediaIdInfo>,
    private val botType: String,
    private val modelSelection: ModelSelection,
    private val taskId: Ref.LongRef,
    private val messageCount: Ref.IntRef,
    private val hasImageResult: Ref.BooleanRef,
    private val isDeepSearch: Ref.BooleanRef,
    private val deepSearchState: ChatDeepSearchStateEntity,
    private val premiumStatus: PremiumStatus,
) : FlowCollector<ChatResultsModel> {

    override suspend fun emit(value: ChatResultsModel) {
        // This is set only in the multiple-image photo case, so only that case writes the message
        // to the database here.
        val imageUrlAvailable = Ref.BooleanRef()

        when (value) {
            is ImageContent -> {
                // A non-null image url is queued with the bot type, model and low-res url in every
                // photo case.
                value.imageUrl?.let { pendingIds.add(StreamingMediaIdInfo(it, botType, value.imageModel, value.lowResImageUrl)) }
                // For multiple-image photo cases, the streamed content is replaced by a fixed
                // string resource and the message is marked Completed.
                if (request.photoCasesType == PhotoCasesType.MultipleImageContent) {
                    messageHolder.element = messageHolder.element.copy(
                        text = repository.context.getString(R.string.trends_two_images_user_message),
                        chatMessageStatus = ChatMessageStatus.Completed,
                    )
                    imageUrlAvailable.element = true
                }

                if (imageUrlAvailable.element) {
                    repository.chatMessagesLocalDatasource.updateChatMessage(messageHolder.element)
                }
            }

            is TextChunk -> {
                // Text chunks are ignored in multiple-image mode, so the fixed text set above is
                // not overwritten.
                if (request.photoCasesType != PhotoCasesType.MultipleImageContent) {
                    // Chunks are appended in arrival order, e.g. "Hel" then "lo" gives "Hello".
                    val text = messageHolder.element.text + value.text
                    // For the Gemini group, reasoning is reset to null on every chunk. Otherwise a
                    // chunk's reasoning is appended, starting from an empty string if none is
                    // stored, and a chunk without reasoning keeps the stored text.
                    val reasoningText = when {
                        modelSelection.group == ModelGroup.Gemini -> null
                        value.reasoning != null -> messageHolder.element.reasoningText.orEmpty().plus(value.reasoning)
                        else -> messageHolder.element.reasoningText
                    }
                    messageHolder.element = messageHolder.element.copy(text = text, reasoningText = reasoningText)
                }
            }

            else -> {}
        }
        // Result blocks get the shared task id and message holders, and are handled before the
        // block-specific side effects below.
        if (value is ResultBlock) {
            handleResultBlock(value, repository, taskId, messageHolder)
        }
        when (value) {
            is SearchImagesBlock -> {
                // Records how many search images this block carried.
                messageCount.element = value.searchImages.size
                val message = messageHolder.element
                // The remote message id must already be set when search images arrive; a null
                // value throws here.
                val remoteMessageId = message.remoteMessageId!!
                // Each image id is a name-based UUID of the remote message id plus the url.
                // Receiving the same block again therefore produces the same ids.
                repository.webSearchDelegate.value.downloadSearchImages(
                    message.id,
                    value.searchImages.map {
                        // Stable id derived from the message and the image url
                        val imageId = UUID.nameUUIDFromBytes((remoteMessageId + it.url).toByteArray(Charsets.UTF_8)).toString()
                        SearchImageEntity(imageId, it.url, it.title)
                    },
                )
            }
            is ReportBlock -> {
                // A report counts as an image result and is saved under the current task id.
                hasImageResult.element = true
                repository.reportDelegate.value.saveReport(taskId.element, value)
            }
            is DeepSearchTask -> {
                // A task is created with the topic and DEEP_SEARCH type at API_PROCESSING status.
                // It also gets the previous template, or an empty string, and a flag that is true
                // when any function scope has more than zero executions. A null usage counts as
                // zero.
                isDeepSearch.element = true
                messageHolder.element = messageHolder.element.copy(
                    task = repository.taskInserter.value.createTask(
                        value.topic,
                        TaskType.DEEP_SEARCH,
                        taskId.element,
                        TaskStatus.API_PROCESSING,
                        (value.previousTemplate ?: ""),
                        deepSearchState.functionScopes.any { (it.usage?.executions ?: 0L) > 0L },
                    ),
                )
                // Only users without premium consume the deep-search limit.
                if (!premiumStatus.isPremium()) {
                    repository.deepSearchLimit.value.increment()
                }
                // Deep-search messages are moved to the main chat type.
                messageHolder.element = messageHolder.element.copy(type = ChatMessageType.MainChat)
                handleDeepSearchStarted(repository.context)
                repository.notificationPermission.value.request(NotificationPermissionRequest.DeepSearch)
                repository.themeRepository().updateSuperchatMode(SuperchatMode.Genius)
            }
            else -> {}
        }
        // The flag is sticky: once true it stays true. A null or LENGTH reason leaves it
        // unchanged, and any other reason sets it. For chunks with null, LENGTH, then another
        // reason, it goes false, false, true.
        hasFinishReason.element = hasFinishReason.element || value.finishReason.let {
            if (it == null || it == FinishReason.LENGTH) {
                false
            } else {
                true
            }
        }
        // Finish chunks never change the index, and other values change it only when their index
        // is non-null.
        if (value !is FinishChunk) {
            value.index?.let { messageHolder.element = messageHolder.element.copy(index = it) }
        }

        // The current message is emitted even for result types that changed nothing above.
        downstream.emit(messageHolder.element)
    }
}
