/*
 * A single accessor that returns an object's identifier as a string.
 */
package unnamed;

public interface Identifiable4 {

    String getId();
}
