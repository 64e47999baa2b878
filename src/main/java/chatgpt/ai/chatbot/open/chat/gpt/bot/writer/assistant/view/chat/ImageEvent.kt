package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat

import unnamed.BaseAnalyticsEvent

/** The image events the main chat logs: an image opened full screen from an answer or from the user's own message. */
class ImageEvent private constructor(name: String) : BaseAnalyticsEvent(name, false) {
    companion object {
        @JvmField
        val DETAILS_OPENED = ImageEvent("image_details_opened")
    }
}
