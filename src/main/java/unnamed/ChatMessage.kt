/*
 * Holds one stored chat message and derives views of it. The attachments list is split by runtime
 * type into image, file, music and quote lists when the object is built, and hasContent and
 * isDeepSearchAnswer are fixed at that point too; the status and type checks are getters read on
 * each call. Since copy builds a new instance, a copy recomputes the fixed values from its own
 * arguments.
 */
package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatMessageAction
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatMessageStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatMessageType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.ImageType

data class ChatMessage(
    val id: Long,
    val text: String,
    val isAnswer: Boolean,
    val createdAt: Long,
    val chatId: Long,
    val attachments: List<Any>,
    val isContextMessage: Boolean,
    val isWebSearch: Boolean = false,
    val isImageLiked: Boolean?,
    val reasoningText: String? = null,
    val isReasoningExpanded: Boolean = false,
    val isWebSearchWasUsed: Boolean = false,
    val links: List<Any>,
    val chatMessageType: ChatMessageType,
    val chatMessageStatus: ChatMessageStatus = ChatMessageStatus.Completed,
    val remoteMessageId: String,
    val action: ChatMessageAction? = null,
    val task: TaskData? = null,
    val functionScopeStates: List<FunctionScopeStateDb>,
    val isHidden: Boolean = false,
    val hiddenReason: String? = null,
    val streamId: String? = null,
    val streamStartedAt: Long? = null,
    val lastProcessedChunkIndex: Int? = null
) {
    val isSystemInstruction: Boolean
        get() = chatMessageType == ChatMessageType.SystemInstruction

    /**
     * Items that are not ImageEntity are skipped, and the rest split on imageType, so each image
     * lands in exactly one of nonSearchImages and searchImages.
     */
    val nonSearchImages: ArrayList<ImageEntity> =
        attachments.filterIsInstance<ImageEntity>().filter { it.imageType != ImageType.SEARCH }
            .let(::ArrayList)
    val searchImages =
        attachments.filterIsInstance<ImageEntity>().filter { it.imageType == ImageType.SEARCH }
            .let(::ArrayList)
    val linkAttachments = ArrayList(attachments.filterIsInstance<FileEntity>())
    val codeAttachments = ArrayList(attachments.filterIsInstance<MusicEntity>())
    val quoteAttachments = ArrayList(attachments.filterIsInstance<QuoteEntity>())

    /**
     * Blank text still counts as content when reasoningText is non-blank: text " " with reasoning
     * "x" gives true, and text "" with null reasoning gives false.
     */
    val hasContent: Boolean = if (text.isBlank()) {
        !reasoningText.isNullOrBlank()
    } else {
        true
    }

    /**
     * The same list object as linkAttachments, so a change made through one shows in the other.
     */
    val fileAttachments: List<FileEntity> = linkAttachments

    fun getImageAttachments(): List<ImageEntity> {
        return nonSearchImages
    }

    fun firstImageAttachment(): ImageEntity? = getImageAttachments().firstOrNull()

    /**
     * Unlike isDone, this includes PartlyCompleted; Error and any status not listed count as
     * unfinished. The default status Completed makes a message built without one both finished and
     * done.
     */
    val isFinished: Boolean
        get() = chatMessageStatus in listOf(
            ChatMessageStatus.Completed,
            ChatMessageStatus.PartlyCompleted,
            ChatMessageStatus.Stopped
        )

    val isInternal: Boolean
        get() = chatMessageType == ChatMessageType.InternalMessage

    val isError: Boolean
        get() = chatMessageStatus == ChatMessageStatus.Error

    val isDone: Boolean
        get() = chatMessageStatus in listOf(ChatMessageStatus.Completed, ChatMessageStatus.Stopped)

    val isStopped: Boolean
        get() = chatMessageStatus == ChatMessageStatus.Stopped

    val isDeepSearchAnswer = chatMessageType.isInternalPrompt() && isAnswer

    /** The answer's row before any of it came: the stream fills it in, and it is not yet content of the chat. */
    val isPlaceholder: Boolean
        get() = isAnswer && !hasContent && attachments.isEmpty()
}
