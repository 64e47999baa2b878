/*
 * Holds six packed color values as immutable longs and compares them field by field. Both equals
 * and hashCode read ColorValue before doing any work, and equals hands each comparison to
 * RippleHelper.colorEquals. copy$default builds a new instance that can replace only the primary
 * color.
 */
package unnamed;

public final class ThemeColors {
    public final long primaryColor;
    public final long secondaryColor;
    public final long tertiaryColor;
    public final long surfaceColor;
    public final long outlineColor;
    public final long errorColor;

    public ThemeColors(long primaryColor, long secondaryColor, long tertiaryColor, long surfaceColor, long outlineColor, long errorColor) {
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.tertiaryColor = tertiaryColor;
        this.surfaceColor = surfaceColor;
        this.outlineColor = outlineColor;
        this.errorColor = errorColor;
    }

    /**
     * Secondary, tertiary, surface, outline and error are always copied from t; any p other than
     * 16L becomes the new primary exactly as given.
     */
    public static ThemeColors copy$default(ThemeColors t, long p) {
        // 16L keeps the current primary color
        if (p == 16L) {
            p = t.primaryColor;
        }
        long s = t.secondaryColor;
        long ter = t.tertiaryColor;
        long surf = t.surfaceColor;
        long out = t.outlineColor;
        long err = t.errorColor;
        return new ThemeColors(p, s, ter, surf, out, err);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof ThemeColors)) {
            return false;
        }
        ThemeColors themeColors = (ThemeColors) obj;
        // read only so that ColorValue gets initialized
        int colorInit = ColorValue.initToken;
        // Each pair goes through RippleHelper.colorEquals rather than ==, and the && chain stops
        // at the first differing color, checked from primary to error.
        return RippleHelper.colorEquals(this.primaryColor, themeColors.primaryColor) && RippleHelper.colorEquals(this.secondaryColor, themeColors.secondaryColor) && RippleHelper.colorEquals(this.tertiaryColor, themeColors.tertiaryColor) && RippleHelper.colorEquals(this.surfaceColor, themeColors.surfaceColor) && RippleHelper.colorEquals(this.outlineColor, themeColors.outlineColor) && RippleHelper.colorEquals(this.errorColor, themeColors.errorColor);
    }

    @Override
    public int hashCode() {
        // read only so that ColorValue and RippleHelper get initialized
        int colorInit = ColorValue.initToken;
        RippleHelperCompanion companion = RippleHelper.COMPANION;
        // Starts from primary's hash times 31, folds in secondary, tertiary, surface and outline
        // in that order through combineLongHash with 31 each time, then adds error's hash, so
        // every field that equals compares also feeds the hash.
        return Long.hashCode(this.errorColor) + BuilderUtilsKt.combineLongHash(BuilderUtilsKt.combineLongHash(BuilderUtilsKt.combineLongHash(BuilderUtilsKt.combineLongHash(Long.hashCode(this.primaryColor) * 31, 31, this.secondaryColor), 31, this.tertiaryColor), 31, this.surfaceColor), 31, this.outlineColor);
    }
}
