package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.ocr.OcrTapEvent

/** The text-recognition card's analytics as the chats report a tap on it (TextRecognitionAnalytics). */
interface ReviewManager {
    fun logRecognitionCardTap(source: OcrTapEvent.Source)
}
