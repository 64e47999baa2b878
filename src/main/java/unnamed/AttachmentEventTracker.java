/*
 * Records attachment-related user actions as analytics events. Each method builds a fresh event,
 * fills its properties map and passes it to trackIfConsented on the tracker. The tracker must be
 * an AmplitudeAnalytics, or the cast throws ClassCastException.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.chat.MessageDeliveredEvent.Source;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.SuperchatMode;

import java.util.Map;

public final class AttachmentEventTracker implements EventSink {
    public final AnalyticsClient tracker;

    public AttachmentEventTracker(AnalyticsClient analyticsClient) {
        this.tracker = analyticsClient;
    }

    public final void trackPlusTap(Source source) {
        ScreenShowEvent screenShowEvent = new ScreenShowEvent("tap_plus_icon", false);
        // source must be non-null, because its value field is read directly with no check.
        screenShowEvent.properties.put("source", source.value);
        ((AmplitudeAnalytics) this.tracker).trackIfConsented(screenShowEvent);
    }

    public final void trackSent(String str, SuperchatMode superchatMode, Source source, int i) {
        BaseAnalyticsEvent analyticsEvent2 = new NamedFlagKey("attach_sent", false);
        Map map = analyticsEvent2.properties;
        map.put("format", str);
        // Mode and source are optional here: a null leaves the key out of the map rather than
        // storing a null value.
        if (superchatMode != null) {
            map.put("mode", superchatMode.value);
        }
        if (source != null) {
            map.put("source", source.value);
        }
        map.put("quantity", Integer.valueOf(i));
        ((AmplitudeAnalytics) this.tracker).trackIfConsented(analyticsEvent2);
    }

    public final void trackShared(String str, SuperchatMode superchatMode) {
        Source source = Source.CommonChat;
        BaseAnalyticsEvent analyticsEvent2 = new NamedFlagKey("attach_added", false);
        Map map = analyticsEvent2.properties;
        map.put("format", str);
        if (superchatMode != null) {
            map.put("mode", superchatMode.value);
        }
        // The source is always reported as native_share and the quantity as 1, whatever chat the
        // attachment came from.
        map.put("source", "native_share");
        map.put("quantity", 1);
        ((AmplitudeAnalytics) this.tracker).trackIfConsented(analyticsEvent2);
    }
}
