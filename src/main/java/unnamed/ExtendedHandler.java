/*
 * Interface that extends BaseResolver and declares no members of its own.
 */
package unnamed;

public interface ExtendedHandler extends BaseResolver {
}
