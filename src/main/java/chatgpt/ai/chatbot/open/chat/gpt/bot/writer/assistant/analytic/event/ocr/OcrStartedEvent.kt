package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.ocr

/** Analytics: where the picture of a started text recognition came from, as sent with "recognition_started". */
class OcrStartedEvent {
    enum class Source(@JvmField val value: String) {
        PHOTO("photo"),
        GALLERY("gallery"),
    }
}
