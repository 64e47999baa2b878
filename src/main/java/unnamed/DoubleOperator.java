/*
 * Bridges a Kotlin Function1 to java.util.function.DoubleUnaryOperator. The double argument is
 * boxed and passed to the function, and the returned Number is turned back into a double.
 */
package unnamed;

import java.util.function.DoubleUnaryOperator;

import kotlin.jvm.functions.Function1;

public final class DoubleOperator implements DoubleUnaryOperator {
    public final int kind;
    public final Function1 function;

    public DoubleOperator(Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final double applyAsDouble(double arg0) {
        // Both branches are identical. A null result throws NullPointerException, and a result
        // that is not a Number throws ClassCastException.
        switch (kind) {
            case 0:
                return ((Number) function.invoke(arg0)).doubleValue();
            default:
                return ((Number) function.invoke(arg0)).doubleValue();
        }
    }
}
