package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.discover

import unnamed.AnalyticsClient
import unnamed.ScreenShowEvent

/** The discover's inner screens (their show event's "screen"); the screens that log it add their entries. */
object InnerScreenShowEvent {
    enum class Unit(@JvmField val value: String) {
        Storytelling("storytelling"),
        Assistants("assistants"),
    }
}

/** Logs that an inner screen of the discover was shown. */
class InnerScreenTracker(private val analytics: AnalyticsClient) {
    fun logScreenOpened(unit: InnerScreenShowEvent.Unit) {
        val event = ScreenShowEvent("inner_screen_show", false)
        event.params["screen"] = unit.value
        analytics.trackIfConsented(event)
    }
}
