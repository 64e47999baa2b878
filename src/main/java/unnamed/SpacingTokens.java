/*
 * Static corner shape constants built once when the class loads. They include the default shape,
 * uniform shapes sized 0, 4, 6, 8, 10, 12, 14, 16, 20, 22, 24, 28, 32 and 34, and one per-corner
 * shape.
 */
package unnamed;

public abstract class SpacingTokens {
    public static final CornerShape defaultShape = CornerShapes.DEFAULT;
    public static final CornerShape space0 = CornerShapes.uniform(0.0f);
    public static final CornerShape space4 = CornerShapes.uniform(4.0f);
    public static final CornerShape space6 = CornerShapes.uniform(6.0f);
    public static final CornerShape space8 = CornerShapes.uniform(8.0f);
    public static final CornerShape space10 = CornerShapes.uniform(10.0f);
    public static final CornerShape space12 = CornerShapes.uniform(12.0f);
    public static final CornerShape space14 = CornerShapes.uniform(14.0f);
    public static final CornerShape space16 = CornerShapes.uniform(16.0f);
    public static final CornerShape space20 = CornerShapes.uniform(20.0f);
    public static final CornerShape space22 = CornerShapes.uniform(22.0f);
    public static final CornerShape space24 = CornerShapes.uniform(24.0f);
    public static final CornerShape space28 = CornerShapes.uniform(28.0f);
    public static final CornerShape space32 = CornerShapes.uniform(32.0f);
    public static final CornerShape space34 = CornerShapes.uniform(34.0f);
    /**
     * Only the first two corner values are 16 and the last two are 0, so just those two corners
     * are rounded.
     */
    public static final CornerShape topRounded = CornerShapes.perCorner(16.0f, 16.0f, 0.0f, 0.0f);
}
