/*
 * Marker interface that adds no members to KeyedIterator.
 */
package unnamed;

public interface TaskConfig extends KeyedIterator {
}
