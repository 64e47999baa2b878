/*
 * A mutable holder of paint settings whose public fields start at Java defaults: null, 0 and
 * false.
 */
package unnamed;

public final class PaintOptions {
    public Float maxValue;
    public Float minValue;
    public float opacity;
    public boolean visible;
    public FloatPair colorFilter;
    public boolean dirty;
    public boolean locked;
    public boolean enabled;
    public AbsolutePoint brush;

    public PaintOptions() {
    }
}
