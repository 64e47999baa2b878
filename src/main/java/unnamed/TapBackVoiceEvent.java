/*
 * Analytics event type with one shared instance, named tap_back_voice and created with
 * logToNewEndpoint set to false.
 */
package unnamed;

public final class TapBackVoiceEvent extends BaseAnalyticsEvent {

    public TapBackVoiceEvent(String eventName, boolean logToNewEndpoint) {
        super(eventName, logToNewEndpoint);
    }

    public static final TapBackVoiceEvent TAP_BACK_VOICE =
            new TapBackVoiceEvent("tap_back_voice", false);
}
