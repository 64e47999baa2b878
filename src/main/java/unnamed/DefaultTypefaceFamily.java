package unnamed;

public final class DefaultTypefaceFamily extends ChatMessageConverter {
    /**
     * Shared instance; the class declares no members of its own.
     */
    public static final DefaultTypefaceFamily INSTANCE = new DefaultTypefaceFamily();
}
