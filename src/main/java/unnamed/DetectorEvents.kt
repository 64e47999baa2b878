/*
 * Declares the logging calls for the detector's analysis start, limit alert and result screens.
 */
package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.ai_detector.DetectorAnalyzeStartedEvent
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.ai_detector.DetectorLimitAlertActionEvent
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.ai_detector.DetectorResultActionEvent

/** The AI detector's analytics, as its view model calls them (implemented by [DetectorAnalytics]). */
interface DetectorEvents {
    /**
     * textLength is nullable, so a start can be logged even when the length is unknown.
     */
    fun logAnalyzeStarted(source: DetectorAnalyzeStartedEvent.Source, textLength: Int?)

    fun logLimitAlertAction(action: DetectorLimitAlertActionEvent.Action, wordCount: Int)

    /**
     * Only the chosen action is passed; no result data goes with it.
     */
    fun logResultAction(action: DetectorResultActionEvent.Action)

    fun logResultShown(confidence: Float)
}
