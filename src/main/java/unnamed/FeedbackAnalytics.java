/*
 * Sends a "feedback_sent" event carrying the dialog name and the reason's value, handing it to the
 * tracker through trackIfConsented. Each call builds a fresh event and puts both parameters before
 * it is sent.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.FeedbackSentEvent$Reason;

import java.util.Map;

public final class FeedbackAnalytics implements FeedbackRepository {

    public final AnalyticsClient tracker;

    public FeedbackAnalytics(AnalyticsClient tracker) {
        this.tracker = tracker;
    }

    public final void logFeedbackSent(String dialog, FeedbackSentEvent$Reason param) {
        BaseAnalyticsEvent event = new NamedFlagKey("feedback_sent", false);
        Map params = event.params;
        params.put("dialog", dialog);
        params.put("param", param.value);
        tracker.trackIfConsented(event);
    }

}
