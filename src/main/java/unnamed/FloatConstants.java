/*
 * Holds one float constant built from a fixed raw bit pattern on class load.
 */
package unnamed;

public abstract class FloatConstants {
    public static final float HALF = Float.intBitsToFloat(1056964608);
}
