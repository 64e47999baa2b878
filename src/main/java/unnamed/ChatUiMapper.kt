package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatBotType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ChatLoadingState
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.DeepSearchStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.view.ViewAction
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.LegalDisclaimerType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatMessageStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.FunctionScopeStateTypeDb
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.model.ImageLoadingStateUi
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.model.ImageReview

/** Whether a chat is busy with an answer: waiting for it, or receiving it. */
object ChatUiUtils {
    fun isChatLoadingActive(state: ChatLoadingState): Boolean =
        state == ChatLoadingState.ResponseWaiting || state == ChatLoadingState.BotTyping

    /** Waiting for an answer that has not started to arrive. */
    fun isChatLoadingWaiting(state: ChatLoadingState): Boolean = state == ChatLoadingState.ResponseWaiting

    /** The model key a bot's content and locks are listed under: a CMS bot's own model id, else its bot type's key. */
    fun resolveModelName(botType: ChatBotType?, modelId: String?): String? =
        if (botType == ChatBotType.Cms) modelId else botType?.modelKey
}

fun ChatLoadingState.isChatLoadingActive(): Boolean = ChatUiUtils.isChatLoadingActive(this)

/** The rows of a chat's message list, and whether follow-up questions show under its last answer. */
data class ChatMessagesResult(val items: List<ChatListItem>, val showFollowUps: Boolean) {
    /** Under the name the main chat keeps it: whether the follow-ups show, so the user may toggle them. */
    val canReview: Boolean get() = showFollowUps
}

/** The function scopes of a message (web search, image generation...) by their type. */
fun List<Any>.scopeStates(type: FunctionScopeStateTypeDb): FunctionScopeStateDb? =
    filterIsInstance<FunctionScopeStateDb>().lastOrNull { it.type == type }

/** The legal disclaimer's free-plus variant (the only variant the remote config offers is US). */
fun LegalDisclaimerType.isFreePlus(): Boolean = false

/** A chat message as a row of the chat's list. */
object ChatUiMapper {

    /** The image a message's image-generation scope is making, by the scope's status. */
    fun toImageLoadingState(indicator: FunctionScopeStateDb?): ImageLoadingStateUi = when {
        indicator == null -> ImageLoadingStateUi.None
        indicator.status.equals("Generated", ignoreCase = true) -> ImageLoadingStateUi.Generated
        else -> ImageLoadingStateUi.GeneratingImage
    }

    /**
     * The actions under a finished answer: copy, regenerate (the last answer only), read aloud, select text, and
     * [extra]; all off while the chat is busy with an answer.
     */
    fun buildActions(message: ChatMessage, isChatLoading: Boolean, isLastItem: Boolean, extra: List<ViewAction>): List<ChipAction> =
        (listOf(ViewAction.COPY_ALL) + (if (isLastItem) listOf(ViewAction.REGENERATE) else emptyList()) +
            listOf(ViewAction.LISTEN, ViewAction.SELECT_TEXT) + extra)
            .distinct()
            .map { ChipAction(it, !isChatLoading && message.isAnswer) }

    /**
     * A question or answer row: the last answer shows the wait (no text yet) or the stream (text growing) while
     * the chat is busy; a question whose answer failed is marked not sent.
     */
    fun mapChatItem(
        lastItem: ChatMessage,
        isLoading: Boolean = false,
        isChatLoading: Boolean,
        hasInfoState: Boolean,
        isLastItem: Boolean = false,
        isSearching: Boolean = false,
        isAwaitingHistory: Boolean = false,
        imageLoadingState: ImageLoadingStateUi,
        isFreePlus: Boolean,
        shouldShowMoreQuestions: Boolean = false,
        isFollowUpsExpanded: Boolean = false,
        rendered: RenderedData,
        viewActions: List<ViewAction>,
        isAdIntermediate: Boolean,
        hasShare: Boolean,
    ): ChatListItem {
        val message = lastItem
        // A question sent with pictures shows them in its row (the adapter's question with files).
        val pictures = message.fileAttachments.filter { it.fileName.orEmpty().getLastDotSegment() in UploadConfig.SUPPORTED_EXTENSIONS }
        if (!message.isAnswer && pictures.isNotEmpty()) {
            return ChatMessageUi(message.id, message.text, pictures.map { it.localPath }, message.chatMessageType, message.chatMessageStatus == ChatMessageStatus.Error)
        }
        val streaming = message.isAnswer && isLastItem && (isLoading || isChatLoading) &&
            message.chatMessageStatus == ChatMessageStatus.Processing
        val extra = viewActions + if (shouldShowMoreQuestions) listOf(ViewAction.FOLLOW_UP) else emptyList()
        return MessageUi(
            id = message.id,
            text = message.text,
            isAnswer = message.isAnswer,
            isCompleted = message.chatMessageStatus == ChatMessageStatus.Completed || message.isStopped,
            notSent = !message.isAnswer && message.chatMessageStatus == ChatMessageStatus.Error,
            isLoading = streaming,
            isStopped = message.isStopped,
            isWelcome = message.isAnswer && !message.isContextMessage,
            chipActions = if (message.isAnswer) buildActions(message, isChatLoading, isLastItem, extra) else emptyList(),
            isWebSearch = message.isWebSearch,
            isWebSearchWasUsed = message.isWebSearchWasUsed,
            images = message.getImageAttachments().map { it.localPath },
            links = message.links.map { it.toString() },
            sessionId = message.chatId,
            imageReview = ImageReview.None,
            searchImages = emptyList(),
            reasoningText = message.reasoningText,
            isReasoningExpanded = message.isReasoningExpanded,
            isWebSearchLoading = isSearching,
            isAwaitingHistory = isAwaitingHistory,
            legalLabel = null,
            renderedData = rendered,
            isFollowUpExpanded = isFollowUpsExpanded,
            deepSearchState = DeepSearchState(DeepSearchStatus.None, 0, false),
            chatMessageType = message.chatMessageType,
            upscaleState = ChatActions(),
            remoteMessageId = message.remoteMessageId,
            isHidden = message.isHidden,
            hiddenReason = message.hiddenReason,
        )
    }
}

/** The image-generation scope itself stands for its status. */
fun FunctionScopeStateDb.getStatusIndicator(): FunctionScopeStateDb = this

/** A web-search scope's state, by the status the stream left on it. */
fun FunctionScopeStateDb.getWebSearchState(): chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.WebSearchLoadingState =
    chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.WebSearchLoadingState.entries
        .firstOrNull { it.name.equals(status, ignoreCase = true) }
        ?: chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.WebSearchLoadingState.None

/** Keys of the remote config the chat list reads. */
class PreferenceKey(val name: String) {
    companion object {
        /** Whether the continue button shows the new "has info" state. */
        const val NEW_HAS_INFO_STATE = "and_new_has_info_state"
    }
}
