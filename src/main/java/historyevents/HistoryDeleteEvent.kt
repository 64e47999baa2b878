package historyevents

import unnamed.BaseAnalyticsEvent

/** A chat was deleted from the history. */
object HistoryDeleteEvent : BaseAnalyticsEvent("history_chat_delete", true)
