/*
 * Holds one shared zero-length int array, created once when the class is initialized.
 */
package unnamed;

public abstract class EmptyIntArrays {

    public static final int[] EMPTY_INT_ARRAY;

    static {
        new IntHashSet(0);
        EMPTY_INT_ARRAY = new int[0];
    }
}
