/*
 * Holds three shared static converter instances, each built once at class load from a numeric
 * argument.
 */
package unnamed;

public abstract class Animations {
    public static final MultiConverter VectorConverter = new MultiConverter(17);
    public static final ConverterFactory2 LinearEasing = new ConverterFactory2(27);
    public static final ConverterFactory2 FastOutSlowInEasing = new ConverterFactory2(17);
}
