/*
 * Marker interface that adds no members to BaseResolver.
 */
package unnamed;

public interface ChatDataSource2 extends BaseResolver {
}
