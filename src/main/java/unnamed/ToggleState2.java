/*
 * An immutable holder for one boolean flag, set at construction.
 */
package unnamed;

public final class ToggleState2 {
    public final boolean enabled;

    public ToggleState2(boolean enabled) { this.enabled = enabled; }
}
