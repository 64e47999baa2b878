/*
 * Holds one shared BezierEasing built from four fixed control values.
 */
package unnamed;

public abstract class EasingConstants {
    public static final BezierEasing DEFAULT_EASING = new BezierEasing(0.1f, 0.1f, 0.0f, 1.0f);
}
