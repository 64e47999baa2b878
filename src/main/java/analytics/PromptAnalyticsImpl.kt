package analytics

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.prompt.Source
import events.AnalyticsEvent
import unnamed.AnalyticsClient
import unnamed.BaseAnalyticsEvent

/** The prompt cards' analytics: a prompt opened (with the session it was opened in) and plain events. */
class PromptAnalyticsImpl(private val client: AnalyticsClient) {
    val tracker get() = this

    fun track(event: AnalyticsEvent) = client.trackIfConsented(BaseAnalyticsEvent(event.eventName, false))

    fun onPromptClick(sessionId: String, title: String, analyticsName: String, source: Source) =
        client.trackIfConsented(BaseAnalyticsEvent("prompt_tap", false).apply {
            params["session_id"] = sessionId
            params["title"] = title
            params["prompt"] = analyticsName
            params["source"] = source.value
        })
}
