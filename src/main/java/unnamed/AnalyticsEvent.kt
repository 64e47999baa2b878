package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.banner.TapProBannerEvent

/** An analytics event by name; the tap on a chat's pro banner names the chat it was in. */
class AnalyticsEvent(name: String, requiresConsent: Boolean) : BaseAnalyticsEvent(name, requiresConsent) {
    constructor(source: TapProBannerEvent.Source) : this("tap_pro_banner", true) {
        params["source"] = source.value
    }
}
