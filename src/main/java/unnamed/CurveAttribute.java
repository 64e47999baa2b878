/*
 * Animates a custom view attribute along a fitted curve. setup samples every keyed CustomAttribute
 * into curveFit. setProperty evaluates that curve at a position and applies the values to a view,
 * so setup must run first.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;

public final class CurveAttribute extends SplineAttributeSet {

    public SparseArray<CustomAttribute> curves;
    public float[] values;

    @Override
    public final void setPoint(final int idx, final float value) {
        // Points come only from the keyed custom attributes, so this always throws.
        throw new RuntimeException("call of custom attribute setPoint");
    }

    @Override
    public final void setProperty(final View view, final float position) {
        // values is reused as the output buffer; setup sized it to the first attribute's value
        // count.
        curveFit.getPos(position, values);
        TreeWalker.setInterpolatedValue(curves.valueAt(0), view, values);
    }

    @Override
    public final void setup(int curveType) {
        final SparseArray<CustomAttribute> attributes = curves;
        final int count = attributes.size();
        // setup needs at least one entry, since the value count is read from index 0.
        final int valueCount = attributes.valueAt(0).valueCount();
        final double[] positions = new double[count];
        values = new float[valueCount];
        final double[][] samples = new double[count][];
        for (int i = 0; i < samples.length; i++) {
            samples[i] = new double[valueCount];
        }

        for (int index = 0; index < count; ++index) {
            final int key = attributes.keyAt(index);
            final CustomAttribute attribute = attributes.valueAt(index);
            // Keys are treated as percentages: key 50 becomes position 0.5.
            positions[index] = ((double) key) * 0.01;
            // Each attribute is copied through the shared values array, which is sized by the
            // first attribute's count, then stored as that key's sample row.
            attribute.copyValues(values);
            for (int j = 0; j < values.length; ++j) {
                samples[index][j] = values[j];
            }
        }

        curveFit = FlowBuilder.createCurve(curveType, positions, samples);
    }
}
