package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.notification

import unnamed.BaseAnalyticsEvent

/** Analytics: a notification the app posted itself (the finished-music one), by its kind. */
class NotificationStuffEvent(action: Action, id: Id) : BaseAnalyticsEvent("notification_stuff", false) {
    init {
        params["action"] = action.value
        params["id"] = id.value
    }

    enum class Action(val value: String) {
        Sent("sent"),
    }

    enum class Id(val value: String) {
        NotificationStuff("notification_stuff"),
    }
}
