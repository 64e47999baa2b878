/*
 * Subclasses BaseAnalyticsEvent only to hold one shared event named "music_generation_started",
 * built with flag false.
 */
package unnamed;

public final class MusicGenerationStartedEvent extends BaseAnalyticsEvent {
    public static final MusicGenerationStartedEvent MUSIC_GENERATION_STARTED = new MusicGenerationStartedEvent("music_generation_started", false);

    public MusicGenerationStartedEvent(String str, boolean z) {
        super(str, z);
    }
}
