/*
 * Pairs a final enabled flag with a label string and has no behaviour of its own.
 */
package unnamed;

public final class FlagLabel {
    public final boolean enabled;
    public final String label;

    public FlagLabel(boolean enabled, String label) {
        this.enabled = enabled;
        this.label = label;
    }
}
