/*
 * A contract for types that report an element count.
 */
package unnamed;

public interface Sized {
    int size();
}
