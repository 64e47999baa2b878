/*
 * Declares a pair of int-to-int mappings, forward and inverse, over the same int domain.
 */
package unnamed;

public interface IntTransform2 {

   int forward(int value);

   int inverse(int value);
}
