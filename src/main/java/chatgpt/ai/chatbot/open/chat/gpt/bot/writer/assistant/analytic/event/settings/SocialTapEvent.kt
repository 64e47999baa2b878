package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.settings

import unnamed.BaseAnalyticsEvent

/** A tap on a social button of the settings: which network, and whether its app or the browser opened. */
class SocialTapEvent(social: String, destination: Destination) : BaseAnalyticsEvent("settings_social_tap", false) {
    enum class Destination(val value: String) { Native("native"), Browser("browser") }

    init {
        params["social"] = social
        params["destination"] = destination.value
    }
}
