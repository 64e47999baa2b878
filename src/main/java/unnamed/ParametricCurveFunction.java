/*
 * Evaluates one of eight transfer curves over a TransferCurveParams, chosen by kind. Kinds 0, 1, 4
 * and 5 delegate to TransferCurves. Kinds 2 and 3 are power curves with a linear segment below e,
 * and kind 6 and the default reverse the formulas of 2 and 3.
 */
package unnamed;

public final class ParametricCurveFunction implements DoubleUnaryFunction {
    public final int kind;
    public final TransferCurveParams params;

    public ParametricCurveFunction(TransferCurveParams params, int kind) {
        this.kind = kind;
        this.params = params;
    }

    @Override // unnamed.DoubleUnaryFunction
    public final double apply(double x) {
        int kind = this.kind;
        TransferCurveParams params = this.params;
        switch (kind) {
            case 0: {
                float[] constants = TransferCurves.constants;
                return TransferCurves.forwardCurve(params, x);
            }
            case 1: {
                float[] constants = TransferCurves.constants;
                return TransferCurves.forwardCurveAlt(params, x);
            }
            case 2: {
                double b = params.b;
                double c = params.c;
                double d = params.d;
                double e = params.e;
                double a = params.a;
                // Kind 2: x at or above e gives (b*x + c)^a, and x below it gives d*x; with a=2,
                // b=1, c=0, d=0.5 and e=1, x=2 gives 4 and x=0.5 gives 0.25.
                return x >= e ? Math.pow((b * x) + c, a) : d * x;
            }
            case 3: {
                double b = params.b;
                double c = params.c;
                double d = params.d;
                double e = params.e;
                double f = params.f;
                double g = params.g;
                double a = params.a;
                // Kind 3 is kind 2 with offset f added to the power segment and g added to the
                // linear one.
                return x >= e ? Math.pow((b * x) + c, a) + f : (d * x) + g;
            }
            case 4: {
                float[] constants = TransferCurves.constants;
                return TransferCurves.inverseCurve(params, x);
            }
            case 5: {
                float[] constants = TransferCurves.constants;
                return TransferCurves.inverseCurveAlt(params, x);
            }
            case 6: {
                double b = params.b;
                double c = params.c;
                double d = params.d;
                double e = params.e;
                double a = params.a;
                // Reverses kind 2: the split moves to e*d, the linear segment's output at e, and
                // the power step is undone with exponent 1/a; with the kind 2 numbers, 4 maps back
                // to 2 and 0.25 back to 0.5.
                return x >= e * d ? (Math.pow(x, 1.0d / a) - c) / b : x / d;
            }
            default: {
                double b = params.b;
                double c = params.c;
                double d = params.d;
                double e = params.e;
                double f = params.f;
                double g = params.g;
                double a = params.a;
                // Reverses kind 3 by removing f or g before undoing the power or linear step.
                return x >= e * d ? (Math.pow(x - f, 1.0d / a) - c) / b : (x - g) / d;
            }
        }
    }
}
