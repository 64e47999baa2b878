package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.ocr.OcrStartedEvent

/** The OCR preview's analytics (TextRecognitionAnalytics): a recognition started. */
interface OcrSettings {
    fun logRecognitionStarted(source: OcrStartedEvent.Source)
}
