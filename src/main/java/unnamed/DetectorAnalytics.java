/*
 * Reports AI-detector usage as analytics events. Each method creates one event with a fixed name,
 * puts an enum's value string and any counts into its params, and passes it to trackIfConsented on
 * the client cast to AmplitudeAnalytics. The client is fixed at construction, and no other state
 * is kept.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.ai_detector.DetectorAnalyzeStartedEvent;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.ai_detector.DetectorLimitAlertActionEvent;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.ai_detector.DetectorResultActionEvent;

import java.util.Map;

public final class DetectorAnalytics implements DetectorEvents {
    public final AnalyticsClient client;

    public DetectorAnalytics(AnalyticsClient analyticsClient) {
        analyticsClient.getClass();
        this.client = analyticsClient;
    }

    public final void logAnalyzeStarted(DetectorAnalyzeStartedEvent.Source detectorAnalyzeStartedEvent$Source, Integer num) {
        detectorAnalyzeStartedEvent$Source.getClass();
        BaseAnalyticsEvent event = new NamedFlagKey("detector_analyze_started", true);
        String value = detectorAnalyzeStartedEvent$Source.value;
        Map params = event.params;
        params.put("source", value);
        // words_count is left out when the count is null rather than being logged as zero.
        if (num != null) {
            params.put("words_count", num.intValue());
        }
        ((AmplitudeAnalytics) this.client).trackIfConsented(event);
    }

    public final void logLimitAlertAction(DetectorLimitAlertActionEvent.Action detectorLimitAlertActionEvent$Action, int i) {
        BaseAnalyticsEvent event = new NamedFlagKey("detector_limit_alert_action", true);
        String value = detectorLimitAlertActionEvent$Action.value;
        Map params = event.params;
        params.put("action", value);
        params.put("words_count", i);
        ((AmplitudeAnalytics) this.client).trackIfConsented(event);
    }

    public final void logResultAction(DetectorResultActionEvent.Action detectorResultActionEvent$Action) {
        BaseAnalyticsEvent event = new NamedFlagKey("detector_result_action", true);
        String value = detectorResultActionEvent$Action.value;
        event.params.put("action", value);
        ((AmplitudeAnalytics) this.client).trackIfConsented(event);
    }

    public final void logResultShown(float f) {
        // The fraction becomes a whole percent, for example 0.456 gives 45.6, which rounds to 46;
        // roundToInt throws IllegalArgumentException on NaN.
        int iRoundToInt = kotlin.math.MathKt.roundToInt(f * 100.0f);
        // Unlike the other detector events, this one passes false as the second constructor
        // argument.
        BaseAnalyticsEvent event = new NamedFlagKey("detector_result_shown", false);
        Integer percent = iRoundToInt;
        event.params.put("ai_generated_percent", percent);
        ((AmplitudeAnalytics) this.client).trackIfConsented(event);
    }
}
