/*
 * A contract for anything that can report its size as an int.
 */
package unnamed;

public interface Sized2 {
    int getSize();
}
