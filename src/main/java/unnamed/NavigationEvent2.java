/*
 * Marker interface that extends NavigationEvent and adds nothing.
 */
package unnamed;

public interface NavigationEvent2 extends NavigationEvent {
}
