/*
 * Single-method contract that derives a value from a given PersistentHashMapImpl.
 */
package unnamed;

public interface ValueProvider3 {
    Object provide(final PersistentHashMapImpl map);
}
