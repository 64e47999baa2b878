/*
 * Sends three notification-permission events, each through the analytics client's
 * trackIfConsented; the tracker holds no state, so its methods can be called in any order.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main

import unnamed.AnalyticsClient
import unnamed.BaseAnalyticsEvent

/** The main screen's notification-permission events: which system dialog was shown, and the user's answer. */
class AnalyticsTracker(private val analytics: AnalyticsClient) {
    fun openSystemsDialogAfterClickingToSetNotification() =
        analytics.trackIfConsented(BaseAnalyticsEvent("notification_system_dialog_after_click", true))

    fun openSystemDialogAfterEnablingNotification() =
        analytics.trackIfConsented(BaseAnalyticsEvent("notification_system_dialog_after_enabling", true))

    /**
     * The answer is put into the event's params map under "allowed" before the event goes to the
     * client.
     */
    fun allowToSendNotifications(allowed: Boolean) =
        analytics.trackIfConsented(BaseAnalyticsEvent("notification_permission_answer", true).apply { params["allowed"] = allowed })
}
