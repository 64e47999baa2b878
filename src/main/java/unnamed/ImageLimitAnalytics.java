/*
 * Builds and sends analytics events for actions in the image limit window, with one method for
 * free users and one for pro users. Each method creates a BaseAnalyticsEvent under its own event
 * name and puts the count and the action's value into its params map. It then hands the event to
 * AmplitudeAnalytics.trackIfConsented.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.subscription_promo.ImageLimitActionEvent;

import java.util.Map;

public final class ImageLimitAnalytics {
    public final AnalyticsClient analyticsLogger;

    public ImageLimitAnalytics(AnalyticsClient analyticsLogger) {
        this.analyticsLogger = analyticsLogger;
        // Throws a NullPointerException here if no client is given, rather than on the first log
        // call.
        analyticsLogger.getClass();
    }

    public final void logFreeUserLimitAction(int count, ImageLimitActionEvent.Action action) {
        BaseAnalyticsEvent imageAnalyticsEvent = new BaseAnalyticsEvent("free_user_limit_window_action", true);
        Integer countValue = Integer.valueOf(count);
        Map map = imageAnalyticsEvent.params;
        map.put("count", countValue);
        map.put("action", action.value);
        ((AmplitudeAnalytics) this.analyticsLogger).trackIfConsented(imageAnalyticsEvent);
    }

    public final void logProUserLimitAction(int count, ImageLimitActionEvent.Action action) {
        BaseAnalyticsEvent imageAnalyticsEvent = new BaseAnalyticsEvent("pro_user_show_limit_window_action", true);
        Integer countValue = Integer.valueOf(count);
        Map map = imageAnalyticsEvent.params;
        map.put("count", countValue);
        map.put("action", action.value);
        ((AmplitudeAnalytics) this.analyticsLogger).trackIfConsented(imageAnalyticsEvent);
    }
}
