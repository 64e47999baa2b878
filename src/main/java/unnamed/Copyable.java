/*
 * Declares a single copy operation that returns a plain Object, so callers must cast the result.
 */
package unnamed;

public interface Copyable {
	Object copy();
}
