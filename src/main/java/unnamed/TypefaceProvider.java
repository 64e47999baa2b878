/*
 * Resolves a typeface by passing each resolve call to the load method of the held TypefaceSource,
 * with no caching here.
 */
package unnamed;

public final class TypefaceProvider extends ChatMessageConverter {
    public final TypefaceSource typefaceHolder;

    public TypefaceProvider(TypefaceSource typefaceHolder) {
        this.typefaceHolder = typefaceHolder;
    }

    @Override
    public final TypefaceResult resolve() {
        return this.typefaceHolder.load();
    }
}
