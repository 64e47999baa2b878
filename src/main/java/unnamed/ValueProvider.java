/*
 * Declares a single no-argument get returning an untyped Object, so any value type can be
 * supplied.
 */
package unnamed;

public interface ValueProvider {
    Object get();
}
