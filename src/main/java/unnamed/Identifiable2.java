/*
 * Contract for objects that expose a string id through one getter.
 */
package unnamed;

public interface Identifiable2 {
    String getId();
}
