/*
 * Shared singleton of a ChatMessageConverter subclass that adds no members.
 */
package unnamed;

public final class DefaultTypefaceHolder extends ChatMessageConverter {
    public static final DefaultTypefaceHolder INSTANCE = new DefaultTypefaceHolder();
}
