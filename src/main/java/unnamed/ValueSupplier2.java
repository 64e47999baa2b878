/*
 * Single-method contract: get takes no arguments and returns an untyped Object.
 */
package unnamed;

public interface ValueSupplier2 {
    Object get();
}
