/*
 * Holds a fixed long that getValue returns to ColorProvider callers.
 */
package unnamed;

public final class LongValueSupplier implements ColorProvider {
    public final int kind;
    public final long value;

    public LongValueSupplier(long value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final long getValue() {
        // Both branches return the stored value, so kind never changes the result.
        switch (this.kind) {
            case 0:
                return this.value;
            default:
                return this.value;
        }
    }
}
