package mapping

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.DeepSearchStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatMessageType
import chatmodel.ChatMessage
import unnamed.ChatActions
import unnamed.ChatListItem
import unnamed.DeepSearchState
import unnamed.MessageUi
import unnamed.RenderedData
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.model.ImageReview

/** The story chat's messages as rows of its list. */
object BundleUtils {
    /**
     * A row for each message the user sees (the story prompts sent for it stay hidden), in
     * [sessionId]; [render] gives a message's text as its row shows it. The last row is still
     * loading while [isLoading].
     */
    fun mapMessages(
        messages: List<ChatMessage>,
        isLoading: Boolean,
        sessionId: Long,
        render: (ChatMessage, Boolean) -> RenderedData,
    ): MutableList<ChatListItem> {
        val shown = messages.filter { it.isVisible && !it.isInternalPrompt }
        return shown.mapIndexedTo(ArrayList()) { index, message ->
            val loading = message.isPending || (isLoading && index == shown.lastIndex)
            MessageUi(
                id = message.id, text = message.text, isAnswer = message.isAnswer, isCompleted = message.isDone,
                notSent = message.hasError, isLoading = loading, isStopped = message.isStopped, isWelcome = false,
                chipActions = emptyList(), isWebSearch = false, isWebSearchWasUsed = false, images = message.imageUrls,
                links = emptyList(), sessionId = sessionId, imageReview = ImageReview.None, searchImages = emptyList(),
                isWebSearchLoading = false, legalLabel = null, renderedData = render(message, loading),
                deepSearchState = DeepSearchState(DeepSearchStatus.None, 0, false), chatMessageType = ChatMessageType.MainChat,
                upscaleState = ChatActions(), remoteMessageId = "", isHidden = false, hiddenReason = null,
            )
        }
    }
}
