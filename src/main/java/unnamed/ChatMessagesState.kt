package unnamed

/** A chat with its messages, as the history and chat screens show it. */
data class ChatMessagesState(val chat: ChatRecord, val messages: List<ChatMessage>) {
    val chatId: Long get() = chat.chatId
}
