package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.ocr

/** Analytics: how a text recognition ended, as sent with "recognition_finished". */
class OcrFinishedEvent {
    enum class Result(@JvmField val value: String) {
        SUCCESS("success"),
        FAIL("fail"),
    }
}
