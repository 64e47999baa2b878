/*
 * Function from one double to another, with a primitive argument and result.
 */
package unnamed;

public interface DoubleUnaryFunction {
    double apply(double v);
}
