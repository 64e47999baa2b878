package unnamed

import model.HistoryChat
import model.PlainHistoryChat

/** A stored chat as the history lists it; null for a chat kept out of the history or incognito. */
fun ChatWithPrompts.toHistoryChat(): HistoryChat? {
    val chat = chat?.takeIf { it.appearInHistory && !it.isIncognitoChat } ?: return null
    return PlainHistoryChat(
        chat.id,
        chat.chatTitle.orEmpty(),
        "",
        chat.remoteChatId,
        chat.chatType.toChatType(),
        null,
        chat.isPinned,
        chat.lastTimeOpened,
    )
}
