/*
 * Holds three long constants; the third evaluates to the low 50 bits set.
 */
package unnamed;

public abstract class LongConstants {
   public static final long MAGIC_ONE = -1151795604700004353L;
   public static final long MAGIC_TWO = -1125899873288193L;
   public static final long MAX_EXPONENT_MASK = (long)Math.min(0, 1023) << 50 | 0x3ffffffffffffL;
}
