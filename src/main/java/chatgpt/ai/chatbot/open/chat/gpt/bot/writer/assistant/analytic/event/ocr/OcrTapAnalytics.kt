package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.ocr

import unnamed.AnalyticsClient
import unnamed.BaseAnalyticsEvent

/** Analytics of the text-recognition taps: where the recognition was started. */
class OcrTapAnalytics(private val client: AnalyticsClient) {
    fun onOcrTap(source: OcrTapEvent.Source) =
        client.trackIfConsented(BaseAnalyticsEvent("ocr_tap", false).apply { params["source"] = source.value })

    /** The name the chat screens call it by. */
    fun logOcrTap(source: OcrTapEvent.Source) = onOcrTap(source)
}
