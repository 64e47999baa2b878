/*
 * Wraps a task notification's action, folder id and section name into an ImageTaskPushEvent and
 * passes it to analytics.trackIfConsented.
 */
package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.notification.ImageTaskPushEvent

/** Reports the task notifications the app posts. */
class NotificationTracker(private val analytics: AnalyticsClient) {
    fun trackEvent(event: ImageTaskPushEvent.Action, folderId: String?, sectionName: String?) =
        analytics.trackIfConsented(ImageTaskPushEvent(event, folderId, sectionName))
}
