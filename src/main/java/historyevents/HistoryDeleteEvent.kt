package historyevents

import unnamed.AnalyticsEvent2

/** A chat was deleted from the history. */
object HistoryDeleteEvent : AnalyticsEvent2("history_chat_delete", true)
