/*
 * Adds no members to ContentSource.
 */
package unnamed;

public interface ExpandableContent extends ContentSource {
}
