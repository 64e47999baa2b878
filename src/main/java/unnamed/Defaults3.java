/*
 * Holds one shared ConverterFactory2 constant, DEFAULT_SPRING, built with the argument 23.
 */
package unnamed;

public final class Defaults3 {
    public static final ConverterFactory2 DEFAULT_SPRING = new ConverterFactory2(23);
}
