package longtap

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.LongTapFrom

/** What the long-tap menu of an image answer offers for the message it was opened on. */
data class LongTapParams(
    val messageId: Long,
    val isEditEnabled: Boolean,
    val longTapFrom: LongTapFrom,
    val isCopyEnabled: Boolean,
    val isDownloadEnabled: Boolean,
    val isShareEnabled: Boolean,
)
