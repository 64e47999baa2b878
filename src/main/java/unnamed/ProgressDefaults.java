/*
 * Re-exports the ShapeStyles shape scale and the FULL corner style under this class. The static
 * block checks a fixed percent of 100 against the range 0 to 100; since 100 lies inside it,
 * throwIllegalArgument is never reached.
 */
package unnamed;

public abstract class ProgressDefaults {
    public static final ShapeStyle EXTRA_SMALL = ShapeStyles.EXTRA_SMALL;
    public static final ShapeStyle SMALL = ShapeStyles.SMALL;
    public static final ShapeStyle MEDIUM = ShapeStyles.MEDIUM;
    public static final ShapeStyle LARGE = ShapeStyles.LARGE;
    public static final ShapeStyle LARGE_PLUS = ShapeStyles.LARGE_PLUS;
    public static final ShapeStyle EXTRA_LARGE = ShapeStyles.EXTRA_LARGE;
    public static final ShapeStyle EXTRA_LARGE_PLUS = ShapeStyles.EXTRA_LARGE_PLUS;
    public static final ShapeStyle EXTRA_EXTRA_LARGE = ShapeStyles.EXTRA_EXTRA_LARGE;
    public static final CornerStyle FULL = ShapeStyles.FULL;

    static {
        if (100.0F < 0.0F || 100.0F > 100.0F) {
            Preconditions3.throwIllegalArgument("The percent should be in the range of [0, 100]");
        }
    }
}
