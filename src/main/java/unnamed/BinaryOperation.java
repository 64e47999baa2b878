/*
 * Callback shape that combines two values into a single result.
 */
package unnamed;

public interface BinaryOperation {
    Object combine(Object obj, Object obj2);
}
