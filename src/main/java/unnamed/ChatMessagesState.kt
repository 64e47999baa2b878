package unnamed

/** A chat with its messages, as the history and chat screens show it. */
data class ChatMessagesState(val chat: ChatRecord, val messages: List<ChatMessage>) {
    val chatId: Long get() = chat.chatId

    /** What the chat screen's list shows above its rows: the title being made, the assistant typing. */
    data class Header(val isLoadingTitle: Boolean, val isAssistantTyping: Boolean)

    companion object {
        /** The chat screen's list header (ChatViewModel.mapMessagesUi puts it first). */
        operator fun invoke(isLoadingTitle: Boolean, isAssistantTyping: Boolean) = Header(isLoadingTitle, isAssistantTyping)
    }
}
