package unnamed

import android.text.SpannedString
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.view.ViewAction
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.model.ImageLoadingStateUi
import kotlin.jvm.internal.Ref

/** A text row of a history chat, as HistoryChatViewModel asks it whether it is a finished answer. */
typealias TextMessage = MessageUi

fun MessageUi.isBotMessage(): Boolean = isAnswer

fun MessageUi.isLoading(): Boolean = isLoading

fun MessageUi.isCompleted(): Boolean = isCompleted

/** A story in a read-only storytelling chat: its keywords' message and the chapters written from them. */
data class GenerationStoryMessage(
    override val id: Long,
    val text: String,
    val answers: List<StoryAnswer>,
    val actions: List<ViewAction>,
) : ChatListItem

/** A chapter's picture, as its story row names it. */
fun ImageEntity.toSummary(): String = localPath

/** The actions a story row offers; none while the chat is still writing. */
fun visibleActions(actions: List<ViewAction>, isLoading: Boolean): List<ViewAction> =
    if (isLoading) emptyList() else actions

/**
 * One message of a read-only storytelling chat as a question or answer row. [answerShown] is set once an answer
 * has been mapped; [isDefaultFeedback] tells the messages whose review is still the default one.
 */
fun mapHistoryMessage(
    message: ChatMessage,
    isLoading: Boolean,
    lastIndex: Int,
    isPremium: Boolean,
    answerShown: Ref.BooleanRef,
    isDefaultFeedback: (Long) -> Boolean,
    index: Int,
): ChatListItem {
    if (message.isAnswer) answerShown.element = true
    return ChatUiMapper.mapChatItem(
        lastItem = message,
        isChatLoading = isLoading,
        hasInfoState = false,
        isLastItem = index == lastIndex,
        imageLoadingState = ImageLoadingStateUi.None,
        isFreePlus = !isPremium,
        rendered = RenderedData(SpannedString(message.text)),
        viewActions = if (isDefaultFeedback(message.id)) listOf(ViewAction.REGENERATE) else emptyList(),
        isAdIntermediate = false,
        hasShare = false,
    )
}
