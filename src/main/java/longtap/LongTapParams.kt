package longtap

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.LongTapFrom

/**
 * The message a long tap was made on, and what its menu may offer: the history chat
 * (HistoryChatFragment.onLongTap) and the image answers (onImageLongTap) read their fields of it.
 */
data class LongTapParams(
    val messageId: Long,
    val isBookmarked: Boolean,
    val longTapFrom: LongTapFrom,
    val isUserMessage: Boolean,
    val isImageMessage: Boolean,
    val canRegenerate: Boolean,
    val canEdit: Boolean,
    val isEditEnabled: Boolean,
    val isCopyEnabled: Boolean,
    val isDownloadEnabled: Boolean,
    val isShareEnabled: Boolean,
) {
    // As the main chat (ChatFragment.openLongTapMenu) reads them: the message's id, whether it may be
    // deleted (the user's own) and whether it is pinned (bookmarked).
    val id: Long get() = messageId
    val isDeleteEnabled: Boolean get() = isUserMessage
    val isChatPinned: Boolean get() = isBookmarked
    // As the story chat (StorytellingChatFragment.openLongTapMenu) reads it: an answer may be reported.
    val isReportEnabled: Boolean get() = !isUserMessage
    // As the assistant chat (AssistantChatFragment.openLongTapMenu) reads them.
    val isEditable: Boolean get() = canEdit
    val isImage: Boolean get() = isImageMessage
    val isReportable: Boolean get() = isReportEnabled
}
