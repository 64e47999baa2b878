/*
 * Computes a float from a long and the given TextConstraints.
 */
package unnamed;

public interface FloatFromLongFunction {
    float apply(long l, TextConstraints length);
}
