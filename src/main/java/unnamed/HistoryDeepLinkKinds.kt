package unnamed

// The pending deep link's kinds that the history tab acts on (HistoryViewModel.initDeepLinks), written from that
// caller. Other is taken by SharedChatId, HistoryLocked by History (the history link with a chat's id); no link is
// parsed into ErrorData or ChatLocked.

/** A link that failed, with what the history screen tells the user. */
interface ErrorData {
    val message: String?
}

/** A chat opened as if tapped in the history list, by its local id. */
interface ChatLocked {
    val id: String?
}

/** A chat of the history opened by its local id. */
interface HistoryLocked {
    val id: String?
}

/** A link that the history screen opens itself (SharedChatId: the shared chat, cloned into the account). */
interface Other

/** The error of an [ErrorData] link, held by the history's view model until cleared. */
data class ErrorDataModel(val message: String?)
