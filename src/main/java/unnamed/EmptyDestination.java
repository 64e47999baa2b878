/*
 * Shared single instance of a BaseDestination subclass that adds no members.
 */
package unnamed;

public final class EmptyDestination extends BaseDestination {
    public static final EmptyDestination instance = new EmptyDestination();
}
