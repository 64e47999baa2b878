/*
 * Holds DEFAULT_VALUE of 0; loading the class also calls getClassLoader and discards the result.
 */
package unnamed;

public abstract class ClassLoaderHolder {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        ClassLoaderHolder.class.getClassLoader();
    }
}
