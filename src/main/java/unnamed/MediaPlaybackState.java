/*
 * Mutable holder for a playback mode, playing flag and position.
 */
package unnamed;

public final class MediaPlaybackState extends ModifierDefaults {
    public PlaybackMode mode;
    public boolean isPlaying;
    public long position;
}
