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
)
