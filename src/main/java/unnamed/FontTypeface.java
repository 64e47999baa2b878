/*
 * A typeface source wrapping one font family spec, set once at construction.
 */
package unnamed;

public final class FontTypeface extends TypefaceSource {
    public final FontFamilySpec fontFamily;

    public FontTypeface(FontFamilySpec fontFamily) {
        this.fontFamily = fontFamily;
    }
}
