/*
 * Records a tap on a history card: it stamps the chat with the current time, then logs a
 * tap_history_card event if the chat type maps to an analytics source.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType
import events.AnalyticsEvent
import java.time.ZoneOffset
import java.util.Calendar
import java.util.TimeZone

internal suspend fun HistoryViewModel.onHistoryCardClick(chatId: Long, chatType: ChatType) {
    // timeInMillis does not depend on the zone, so this is the current epoch time in milliseconds.
    val nowUtc = Calendar
        .getInstance(TimeZone.getTimeZone(ZoneOffset.UTC))
        .timeInMillis
    chatSessionInteractor.touch(chatId, nowUtc)
    // Only WEB_OWL chats are passed as having history.
    val hasHistory = chatType == ChatType.WEB_OWL
    val source = chatType.toAnalyticsSource(chatId, hasHistory)
    // A null source means the chat type has no analytics option, so no event is sent.
    if (source != null) {
        val event = AnalyticsEvent("tap_history_card", true)
        event.params["historychat_option"] = source.value
        analyticsTracker.client.track(event)
    }
}
