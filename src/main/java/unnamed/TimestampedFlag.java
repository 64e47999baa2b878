/*
 * Flag event that records an enabled value together with a long timestamp.
 */
package unnamed;

public final class TimestampedFlag extends FlagEvent {
    public final long timestamp;
    public final boolean enabled;

    public TimestampedFlag(long timestamp2, boolean enabled2) {
        this.timestamp = timestamp2;
        this.enabled = enabled2;
    }
}
