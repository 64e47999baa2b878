/*
 * Extends Source2 with one accessor, getResult, returning an untyped Object.
 */
package unnamed;

public interface ResultProvider3 extends Source2 {
    Object getResult();
}
