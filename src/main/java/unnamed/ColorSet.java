/*
 * Immutable set of seven packed long colours with value equality. equals checks the slots in the
 * order primary, background, secondary, surface, tertiary, statusBar, navBar and stops at the
 * first mismatch; hashCode folds the same fields in the same order.
 */
package unnamed;

public final class ColorSet {
    public final long primary;
    public final long secondary;
    public final long tertiary;
    public final long background;
    public final long surface;
    public final long statusBar;
    public final long navBar;

    public ColorSet(long primary, long secondary, long tertiary, long background, long surface, long statusBar, long navBar) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.background = background;
        this.surface = surface;
        this.statusBar = statusBar;
        this.navBar = navBar;
    }

    /**
     * Returns false for null or any non-ColorSet; otherwise all seven colours must pass
     * RippleHelper.equalColors.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof ColorSet)) {
            return false;
        }
        ColorSet colorSet = (ColorSet) obj;
        long otherPrimary = colorSet.primary;
        int i = Color2.defaultSpaceId;
        if (!RippleHelper.equalColors(this.primary, otherPrimary)) {
            return false;
        }
        if (!RippleHelper.equalColors(this.background, colorSet.background)) {
            return false;
        }
        if (!RippleHelper.equalColors(this.secondary, colorSet.secondary)) {
            return false;
        }
        if (!RippleHelper.equalColors(this.surface, colorSet.surface)) {
            return false;
        }
        if (!RippleHelper.equalColors(this.tertiary, colorSet.tertiary)) {
            return false;
        }
        if (!RippleHelper.equalColors(this.statusBar, colorSet.statusBar)) {
            return false;
        }
        if (!RippleHelper.equalColors(this.navBar, colorSet.navBar)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int i = Color2.defaultSpaceId;
        ColorHasher colorHasher = RippleHelper.hasher;
        // The hash starts from primary's hash times 31, then combineLongHash mixes in background,
        // secondary, surface, tertiary and statusBar with multiplier 31 each, and navBar's hash is
        // added last.
        return Long.hashCode(this.navBar) + BuilderUtilsKt.combineLongHash(BuilderUtilsKt.combineLongHash(BuilderUtilsKt.combineLongHash(BuilderUtilsKt.combineLongHash(BuilderUtilsKt.combineLongHash(Long.hashCode(this.primary) * 31, 31, this.background), 31, this.secondary), 31, this.surface), 31, this.tertiary), 31, this.statusBar);
    }
}
