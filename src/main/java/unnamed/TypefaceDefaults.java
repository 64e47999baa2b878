/*
 * Shared singleton of a ChatMessageConverter subclass that adds no members.
 */
package unnamed;

public final class TypefaceDefaults extends ChatMessageConverter {

    public static final TypefaceDefaults INSTANCE = new TypefaceDefaults();
}
