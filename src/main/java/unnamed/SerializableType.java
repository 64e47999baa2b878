/*
 * Adds no members to ValueProvider and serves only as a narrower type.
 */
package unnamed;

public interface SerializableType extends ValueProvider {
}
