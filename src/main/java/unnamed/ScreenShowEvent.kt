package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.banner.TapProBannerEvent

/** An analytics event by name, with [trackIfConsented] marking the events sent even when full analytics is off. */
class ScreenShowEvent(event: String, trackIfConsented: Boolean) : BaseAnalyticsEvent(event, trackIfConsented) {
    /** The tap on a chat's pro banner, naming the chat it was in (as [AnalyticsEvent] names it). */
    constructor(source: TapProBannerEvent.Source) : this("tap_pro_banner", true) {
        params["source"] = source.value
    }
}

/** An analytics event of what a user did or what came of it. */
class ActionEvent2(name: String, requiresConsent: Boolean) : BaseAnalyticsEvent(name, requiresConsent)
