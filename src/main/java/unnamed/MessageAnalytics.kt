package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.chat.MessageDeliveredEvent
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.SuperchatMode

/** The chat input's analytics of content shared into the app: the shared file, and the message sent with it. */
class MessageAnalytics(private val analytics: AnalyticsClient) {
    fun trackFileShared(type: String, mode: SuperchatMode?) {
        val event = BaseAnalyticsEvent("file_shared", false)
        event.params["type"] = type
        event.params["mode"] = mode?.value
        analytics.trackIfConsented(event)
    }

    fun trackMessageSent(type: String, mode: SuperchatMode?, source: MessageDeliveredEvent.Source, count: Int) {
        val event = BaseAnalyticsEvent("message_sent", false)
        event.params["type"] = type
        event.params["mode"] = mode?.value
        event.params["source"] = source.value
        event.params["count"] = count
        analytics.trackIfConsented(event)
    }
}
