package pkg.bn

import C2.ChatMessage
import C2.TextMessage
import J4.MusicMessage
import t3.MessageFilter

fun MusicGenerationChatViewModel.filterMessages(
    messageList: List<ChatMessage>,
    filter: MessageFilter
): List<ChatMessage> {
    val accumulator = ArrayList<ChatMessage>(messageList.size)
    for (element in messageList) {
        val currentMessage = element
        // Only music messages whose chatId matches the filter's chat are rebuilt. All others pass
        // through unchanged, so order and count match the input.
        val updatedMessage = if (currentMessage is MusicMessage && currentMessage.chatId == filter.chatId) {
            val message = currentMessage as MusicMessage
            // Keeps id, isLocal and chatId, and takes pinnedOnly, pageSize and sortType from the
            // filter.
            MusicMessage(
                message.id,
                message.isLocal,
                message.chatId,
                filter.pinnedOnly,
                filter.pageSize,
                filter.sortType
            )
        } else {
            currentMessage
        }
        accumulator.add(updatedMessage)
    }
    return accumulator
}
