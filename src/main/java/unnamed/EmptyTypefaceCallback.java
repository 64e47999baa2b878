/*
 * Singleton callback whose font-load-failure handler does nothing, so such failures are ignored.
 */
package unnamed;

public final class EmptyTypefaceCallback extends ChatMessageConverter {

    public static final EmptyTypefaceCallback INSTANCE = new EmptyTypefaceCallback();

    @Override public final void onFontLoadFailed() {}
}
