package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.model

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.DeepSearchStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.view.ViewAction
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatMessageStatus
import unnamed.ChatActions
import unnamed.ChatMessage
import unnamed.ChipAction
import unnamed.DeepSearchState
import unnamed.MessageUi
import unnamed.RenderedData

/**
 * The row of one message of an image chat: the prompt the user sent, or the answer with the
 * images made for it (the local files of those downloaded so far). An answer that is done offers
 * to regenerate; while it waits, nothing can be done with it.
 */
fun ChatMessage.toImageMessageUi(isLastAnswer: Boolean): MessageUi {
    val loading = chatMessageStatus == ChatMessageStatus.Processing
    val images = getImageAttachments().map { it.localPath }.filter { it.isNotEmpty() }
    return MessageUi(
        id = id, text = text, isAnswer = isAnswer, isCompleted = !loading, notSent = chatMessageStatus == ChatMessageStatus.Error,
        isLoading = loading, isStopped = chatMessageStatus == ChatMessageStatus.Stopped, isWelcome = false,
        chipActions = if (isAnswer && isLastAnswer && images.isNotEmpty()) listOf(ChipAction(ViewAction.REGENERATE, !loading)) else emptyList(),
        isWebSearch = false, isWebSearchWasUsed = false, images = images, links = emptyList(), sessionId = chatId,
        imageReview = ImageReview.None, searchImages = emptyList(), imagePrompt = firstImageAttachment()?.prompt,
        isWebSearchLoading = false, legalLabel = null, renderedData = RenderedData(),
        deepSearchState = DeepSearchState(DeepSearchStatus.None, 0, false), chatMessageType = chatMessageType,
        upscaleState = ChatActions(), remoteMessageId = remoteMessageId, isHidden = isHidden, hiddenReason = hiddenReason,
    )
}
