package unnamed

/** Asks the chat screen to show its chat's state again (HistoryChatViewModel.observeChatState). */
object ChatRefreshEvent
