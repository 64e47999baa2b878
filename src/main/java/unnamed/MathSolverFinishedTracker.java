/*
 * Sends a math_solver_finished analytics event through consent-checked tracking, with the result's
 * value as its result parameter.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.math.MathSolverFinishedEvent$Result;

public final class MathSolverFinishedTracker implements MathSolverAnalytics {
    public final AnalyticsClient analytics;

    public MathSolverFinishedTracker(AnalyticsClient analyticsClient) {
        // getClass() works as a null check, so a null client fails construction with
        // NullPointerException.
        analyticsClient.getClass();
        this.analytics = analyticsClient;
    }

    public final void logMathSolverFinished(MathSolverFinishedEvent$Result mathSolverFinishedEvent$Result) {
        // The client is later cast to AmplitudeAnalytics, so any other AnalyticsClient
        // implementation throws ClassCastException.
        BaseAnalyticsEvent chatAnalyticsEvent = new ImageAnalyticsEvent("math_solver_finished", true);
        String str = mathSolverFinishedEvent$Result.value;
        chatAnalyticsEvent.params.put("result", str);
        ((AmplitudeAnalytics) this.analytics).trackIfConsented(chatAnalyticsEvent);
    }
}
