package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.ocr

/** Analytics of a tap on the text-recognition (OCR) button; [Source] names the screen. */
class OcrTapEvent private constructor() {
    enum class Source(@JvmField val value: String) {
        COMMON_CHAT("common_chat"),
    }
}
