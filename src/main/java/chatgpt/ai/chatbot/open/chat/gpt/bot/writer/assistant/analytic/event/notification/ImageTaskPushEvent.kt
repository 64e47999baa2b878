package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.notification

import unnamed.BaseAnalyticsEvent

/** Analytics: a notification of a finished image trend task, with the trend it came from. */
class ImageTaskPushEvent(action: Action, folderId: String?, sectionName: String?) :
    BaseAnalyticsEvent("image_task_push", false) {
    init {
        params["action"] = action.value
        params["folder_id"] = folderId
        params["section_name"] = sectionName
    }

    enum class Action(val value: String) {
        Show("show"),
    }
}
