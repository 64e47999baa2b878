/*
 * Turns feed and card interactions into analytics events: each method builds a CardShownEvent or a
 * FeedScrollEvent and hands it to trackIfConsented on the injected client. The client is cast to
 * its concrete analytics class on each call, so the client passed in must be of that class.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.scroll.FeedName;

public final class AnalyticsTracker3 implements TrendTracker {

    public final AnalyticsClient sink;

    public AnalyticsTracker3(AnalyticsClient analyticsClient) {
        analyticsClient.getClass();
        this.sink = analyticsClient;
    }

    /**
     * The getClass calls act as null checks, so name must be non-null; detail is passed through
     * unchecked.
     */
    public final void logIntEvent(int i, String name, String detail) {
        name.getClass();
        CardShownEvent event = new CardShownEvent(i, name, detail);
        ((AmplitudeAnalytics) sink).trackIfConsented(event);
    }

    public final void logFeedEvent(FeedName feedName, String detail, int i) {
        // The feed's value string becomes the event name.
        CardShownEvent event = new CardShownEvent(i, feedName.value, detail);
        ((AmplitudeAnalytics) sink).trackIfConsented(event);
    }

    public final void logFeedFlagEvent(FeedName feedName, String name, String detail, boolean z) {
        name.getClass();
        FeedScrollEvent event = new FeedScrollEvent(feedName.value, name, detail, z);
        ((AmplitudeAnalytics) sink).trackIfConsented(event);
    }

    public final void logFlagEvent(String feed, String name, String detail, boolean z) {
        feed.getClass();
        name.getClass();
        FeedScrollEvent event = new FeedScrollEvent(feed, name, detail, z);
        ((AmplitudeAnalytics) sink).trackIfConsented(event);
    }
}
