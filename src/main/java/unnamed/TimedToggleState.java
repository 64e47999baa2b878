/*
 * Immutable toggle event that pairs an enabled flag with a timeout in milliseconds.
 */
package unnamed;

public final class TimedToggleState extends ToggleEvent {
    public final long timeoutMillis;
    public final boolean enabled;

    public TimedToggleState(long timeoutMillis, boolean enabled) {
        this.timeoutMillis = timeoutMillis;
        this.enabled = enabled;
    }
}
