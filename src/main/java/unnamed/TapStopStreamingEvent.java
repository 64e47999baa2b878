/*
 * Defines the analytics event named tap_stop_streaming with flag false, shared through INSTANCE.
 * The constructor passes both values to BaseAnalyticsEvent.
 */
package unnamed;

public final class TapStopStreamingEvent extends BaseAnalyticsEvent {
    public static final TapStopStreamingEvent INSTANCE = new TapStopStreamingEvent("tap_stop_streaming", false);

    public TapStopStreamingEvent(String eventName, boolean flag) {
        super(eventName, flag);
    }
}
