/*
 * Drives one custom view attribute with an oscillator whose shape and values come from keyframes.
 * setup must run first: it reads the keyframes in curves and their extra pair in extraValues,
 * builds rows of c attribute values plus period and offset, and fits a curve over the key
 * positions. Each interpolate call samples that curve at pos, advances a phase kept in lastCycle
 * by the elapsed time, evaluates the wave, and writes the scaled values to the view through the
 * first custom attribute.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;

public final class CustomWaveCycle extends CycleOscillator {
    public SparseArray curves;
    public float[] sampleValues;
    public String attributeName;
    public SparseArray extraValues;

    /**
     * Always throws; this oscillator takes its data from curves and extraValues through setup.
     */
    @Override
    public final void setProperty(int position, float value, float period, int shape, float offset) {
        throw new RuntimeException("Wrong call for custom attribute");
    }

    @Override
    public final boolean interpolate(float pos, long time, StyleRequest cache, View view) {
        this.curveFit.getPos(pos, this.sampleValues);
        // the last two sampled values hold the period and the offset
        float period = this.sampleValues[this.sampleValues.length - 2];
        float offset = this.sampleValues[this.sampleValues.length - 1];
        final long l = (time - this.lastTime);
        // When no phase exists yet, it is seeded from the view's current attribute value through
        // cache, and falls back to 0 if that is NaN as well.
        if (Float.isNaN(this.lastCycle) && Float.isNaN(this.lastCycle = cache.getFloatValue(view, this.attributeName)))
            this.lastCycle = 0;
        // The 1E-9 factor treats time as nanoseconds, and % 1 wraps the phase; for example, period
        // 2, 250,000,000 ns elapsed and lastCycle 0.7 give 0.5 + 0.7 = 1.2, which wraps to 0.2.
        this.lastCycle = (float) ((l * 1E-9 * period + this.lastCycle) % 1);
        this.lastTime = time;
        pos = this.calcWave(this.lastCycle);
        this.changing = false;
        for (int i = 0; i < this.values.length; i++) {
            // Any nonzero sampled value marks the attribute as changing.
            this.changing |= (this.sampleValues[i] != 0);
            this.values[i] = this.sampleValues[i] * pos + offset;
        }
        ViewAttributeUtils.applyValues((CustomAttribute) this.curves.valueAt(0), view, this.values);
        // A nonzero period keeps the phase moving, so the result is reported as changing even when
        // every value is zero.
        if (period != 0)
            this.changing = true;
        return this.changing;
    }

    @Override
    public final void setup(final int curveType) {
        final int size = this.curves.size();
        // curves must be non-empty, and its first entry fixes the value count c for every
        // keyframe.
        final int c = ((CustomAttribute) this.curves.valueAt(0)).valueCount();
        final double[] array = new double[size];
        // Holds c attribute values followed by two slots for the period and the offset, which
        // interpolate reads from the end.
        this.sampleValues = new float[c + 2];
        this.values = new float[c];
        final double[][] array2 = new double[size][c + 2];
        for (int i = 0; i < size; ++i) {
            final int n = this.curves.keyAt(i);
            final CustomAttribute curve = (CustomAttribute) this.curves.valueAt(i);
            // extraValues is read by the same index as curves, so both must list the keyframes in
            // the same order.
            final float[] array3 = (float[]) this.extraValues.valueAt(i);
            // Keys are scaled by 0.01, so a key of 50 becomes position 0.5 on the curve.
            array[i] = n * 0.01;
            curve.copyValues(this.sampleValues);
            for (int j = 0; j < this.sampleValues.length; ++j) {
                array2[i][j] = this.sampleValues[j];
            }
            // The copy loop also carries whatever was left in the last two slots, so the period
            // and the offset overwrite them here.
            array2[i][c] = array3[0];
            array2[i][c + 1] = array3[1];
        }
        this.curveFit = FlowBuilder.createCurve(curveType, array, array2);
    }
}
