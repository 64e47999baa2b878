/*
 * Declares four operations that each map one int value to another int.
 */
package unnamed;

public interface IntTransform {
    int convert(int value);

    int adjust(int value);

    int limit(int value);

    int resolve(int value);
}
