package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.storytellings

import unnamed.ActionEvent2
import unnamed.AnalyticsClient

/** Logs the taps on a story (its id and title), as the discover's story cards do. */
class StorytellingTrackerImpl(val analytics: AnalyticsClient) {
    fun onStorytellingSelected(id: Long, title: String) {
        val event = ActionEvent2("tap_storytelling", false)
        event.params["instructionTitle"] = title
        event.params["instructionID"] = id
        analytics.trackIfConsented(event)
    }
}
