package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.texttoimage

import unnamed.AnalyticsClient
import unnamed.BaseAnalyticsEvent

/** What the user did on the text-to-image settings screen. */
enum class SettingsAction(val value: String) {
    SAVE("save"),
}

/** The settings screen's event, with its [action]. */
fun AnalyticsClient.logSettings(action: SettingsAction) =
    trackIfConsented(BaseAnalyticsEvent("text_to_image_settings", true).apply { params["action"] = action.value })
