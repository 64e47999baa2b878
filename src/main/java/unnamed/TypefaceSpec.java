/*
 * Holds either a font weight or a Typeface. Each constructor sets one and leaves the other at null
 * or 0.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceSpec {
    public final int fontWeight;
    public final Typeface typeface;

    public TypefaceSpec(int i) {
        this.typeface = null;
        this.fontWeight = i;
    }

    public TypefaceSpec(Typeface typeface) {
        this.typeface = typeface;
        this.fontWeight = 0;
    }
}
