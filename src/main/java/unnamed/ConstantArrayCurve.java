/*
 * Curve that ignores x in every query: value lookups read the values array, sample values report
 * constantValue, and derivatives are zero.
 */
package unnamed;

/**
 * Holds a constant response of an array.
 */
public final class ConstantArrayCurve extends TextContent2 {
    public double[] values;

    public double constantValue;

    @Override
    public final double getValue(double x) {
        return values[0];
    }

    @Override
    public final void getValues(double x, double[] retval) {
        System.arraycopy(values, 0, retval, 0, values.length);
    }

    @Override
    public final void getFloatValues(double x, float[] retval) {
        for (int i = 0; i < values.length; i++) {
            retval[i] = (float) (values[i]);
        }
    }

    @Override
    public final void getDerivatives(double x, double[] dv) {
        // Zeroes one derivative slot per value, since nothing changes with x.
        for (int i = 0; i < values.length; i++) {
            dv[i] = 0;
        }
    }

    @Override
    public final double[] getSampleValues() {
        return new double[] {constantValue};
    }
}
