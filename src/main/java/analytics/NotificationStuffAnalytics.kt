package analytics

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.notification.NotificationStuffEvent
import unnamed.AnalyticsClient

/** Reports the notifications the app posts itself (LoadMusicWorker's finished-music one). */
class NotificationStuffAnalytics(private val analytics: AnalyticsClient) {
    fun track(action: NotificationStuffEvent.Action, id: NotificationStuffEvent.Id) =
        analytics.trackIfConsented(NotificationStuffEvent(action, id))
}
