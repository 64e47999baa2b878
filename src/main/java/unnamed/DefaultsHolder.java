/*
 * Static holder whose default value is 0, set in the static initializer.
 */
package unnamed;

public abstract class DefaultsHolder {
    public static final int defaultValue;

    static {
        defaultValue = 0;
        new ValueHolder(0);
    }
}
