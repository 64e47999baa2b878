/*
 * Builds a PhotoPicker_finished analytics event whose source is the result's value and whose
 * prompt_option is derived from the photo case type, then passes it to the client's
 * trackIfConsented.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.photocases.PhotoCasesFinishedEvent$PhotoCasesResult;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.photocases.PhotoCasesType;

import java.util.Map;

public final class PhotoPickerFinishedLogger implements PhotoPickerTracker {
    public final AnalyticsClient analytics;
    public PhotoPickerFinishedLogger(AnalyticsClient analytics) {
        analytics.getClass();
        this.analytics = analytics;
    }
    public final void logResult(PhotoCasesFinishedEvent$PhotoCasesResult result, PhotoCasesType type) {
        // A null type fails here before any event is built.
        type.getClass();
        BaseAnalyticsEvent event = new TextSentEvent("PhotoPicker_finished", false);
        String source = result.value;
        Map params = event.properties;
        params.put("source", source);
        params.put("prompt_option", AbstractValue.analyticsValue(type));
        ((AmplitudeAnalytics)this.analytics).trackIfConsented(event);
    }

}
