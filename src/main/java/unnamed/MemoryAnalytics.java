/*
 * Sends memory-feature analytics. Each track method builds a BaseAnalyticsEvent with a fixed name
 * and flag true, fills its params map, and hands it to trackIfConsented. Both methods cast the
 * client to AmplitudeAnalytics, so the injected client must be that type at run time.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.tracker.MemoryTracker;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

public final class MemoryAnalytics {
    public final AnalyticsClient analytics;

    public MemoryAnalytics(AnalyticsClient analyticsTracker) {
        analyticsTracker.getClass();
        this.analytics = analyticsTracker;
    }

    /**
     * Joins the items with commas, with no prefix or suffix. The limit of -1 means the "..."
     * marker is never added. Example: [a, b] gives "a,b", and an empty list gives "".
     */
    public static String joinWithComma(List list) {
        return CollectionsKt.joinToString(list, ",", "", "", -1, "...", null);
    }

    public final void trackError(String error, MemoryTracker.Stage stage) {
        // getClass() rejects a null error. A null stage throws when its value is read.
        error.getClass();
        String stageValue = stage.value;

        BaseAnalyticsEvent event = new BaseAnalyticsEvent("memory_error", true);
        Map properties = event.params;
        properties.put("error_type", error);
        properties.put("stage", stageValue);

        ((AmplitudeAnalytics) this.analytics).trackIfConsented(event);
    }

    /**
     * The boolean is boxed into params under "is_eea_geo" so it is sent as a typed value.
     */
    public final void trackIntroTurnOn(boolean isEeaGeo) {
        BaseAnalyticsEvent event = new BaseAnalyticsEvent("memory_intro_turn_on", true);
        event.params.put("is_eea_geo", Boolean.valueOf(isEeaGeo));

        ((AmplitudeAnalytics) this.analytics).trackIfConsented(event);
    }
}
