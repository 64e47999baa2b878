/*
 * Holds a static long default that is copied from ColorValue2.black when the class initialises.
 */
package unnamed;

public abstract class Defaults {
    public static final long defaultValue;

    static {
        int index = ColorValue2.defaultIndex;
        defaultValue = ColorValue2.black;
    }
}
