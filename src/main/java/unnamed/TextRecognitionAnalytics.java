/*
 * Sends text recognition analytics events. Each method builds a named event, fills its parameters
 * and passes it to trackIfConsented. The logger is cast to a concrete analytics class on every
 * call, so another AnalyticsClient implementation throws ClassCastException.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.ocr.OcrFinishedEvent;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.ocr.OcrStartedEvent;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.ocr.OcrTapEvent;

import java.util.Map;

public final class TextRecognitionAnalytics implements OcrEventTracker, OcrSettings, ReviewManager
{
    public final AnalyticsClient logger;
    
    public TextRecognitionAnalytics(final AnalyticsClient logger) {
        logger.getClass();
        this.logger = logger;
    }
    
    /**
     * b picks the success or fail result. b2 is reported only on success, and inverted, so success
     * with b2 true sends false for inaccurate_text_recognition. A failed run sends the result
     * alone.
     */
    public final void logRecognitionFinished(final boolean b, final boolean b2) {
        OcrFinishedEvent.Result result;
        if (b) {
            result = OcrFinishedEvent.Result.SUCCESS;
        }
        else {
            result = OcrFinishedEvent.Result.FAIL;
        }
        final BaseAnalyticsEvent analyticsEvent2 = new NamedFlagKey("recognition_finished", false);
        final Map params = analyticsEvent2.params;
        params.put("resul", result.value);
        if (result == OcrFinishedEvent.Result.SUCCESS) {
            params.put("inaccurate_text_recognition", !b2);
        }
        ((AmplitudeAnalytics)this.logger).trackIfConsented(analyticsEvent2);
    }
    
    /** A recognition started, with where its picture came from. */
    @Override
    public final void logRecognitionStarted(final OcrStartedEvent.Source source) {
        final BaseAnalyticsEvent analyticsEvent2 = new NamedFlagKey("recognition_started", false);
        // A null source throws here when its value is read, since this method does no check first.
        analyticsEvent2.params.put("source", source.value);
        ((AmplitudeAnalytics)this.logger).trackIfConsented(analyticsEvent2);
    }

    public final void logRecognitionCardTap(final OcrTapEvent.Source ocrTapEvent$Source) {
        ocrTapEvent$Source.getClass();
        final BaseAnalyticsEvent analyticsEvent2 = new NamedFlagKey("recognition_card_tap", false);
        analyticsEvent2.params.put("source", ocrTapEvent$Source.value);
        ((AmplitudeAnalytics)this.logger).trackIfConsented(analyticsEvent2);
    }
}
