package unnamed

/** A ChatDb row with its ChatMetaDb row (same id), as the chats DAO reads them; chatMeta is null when the chat has none. */
data class ChatWithPrompts(val chat: ChatDb?, val chatMeta: ChatMetaDb?)
