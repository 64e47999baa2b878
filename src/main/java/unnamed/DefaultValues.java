/*
 * Holds one shared ValueBox, created with 0, as DEFAULT_INSTANCE.
 */
package unnamed;

public abstract class DefaultValues {
   
   public static final ValueBox DEFAULT_INSTANCE = new ValueBox(0);
}
