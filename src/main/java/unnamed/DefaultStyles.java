/*
 * Builds shared default shape and shadow styles once at class load; the shadow pairs one color
 * with that same color at 40% alpha.
 */
package unnamed;

public abstract class DefaultStyles {

    public static final StateFactory DEFAULT_SHAPE;
    public static final ShadowStyle DEFAULT_SHADOW;

    static {
        DispatchFunction3 dispatchFunction3 = new DispatchFunction3(8);
        DEFAULT_SHAPE = new StateFactory(0, dispatchFunction3);
        long argb = 4282550004L;
        long color = AnimatorUtils.toColor(argb);
        DEFAULT_SHADOW = new ShadowStyle(color, Color2.withAlpha(0.4f, color));
    }
}
