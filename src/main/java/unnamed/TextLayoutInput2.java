/*
 * Mutable bag of text layout inputs with no behavior; every field starts as null or 0 until it is
 * assigned.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class TextLayoutInput2 {
    public Object cacheKey;
    public TextConstraints density;
    public TextDirection fontFamilyResolver;
    public LayoutDirection layoutDirection;
    public long maxWidth;
    public TextStyleConfig resolvedStyle;
}
