package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType

/**
 * A stored chat as the history's cards are made from it (GeniusHistoryInteractor.toHistoryCard): [id] and
 * [chatId] are the local chat id, [createdAt] when it was last opened (epoch ms).
 */
data class HistoryChatItem(
    val id: Long,
    val chatId: Long,
    val chatType: ChatType,
    val createdAt: Long,
    val title: String,
    val isPinned: Boolean,
)
