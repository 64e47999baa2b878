/*
 * Exposes one int constant, DEFAULT_VALUE, set to zero in the static initializer.
 */
package unnamed;

public abstract class FloatConstants2 {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        Float.floatToRawIntBits(Float.NaN);
        Float.floatToRawIntBits(Float.NaN);
    }
}
