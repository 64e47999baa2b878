/*
 * Marker interface that extends TextConstraints with no members of its own.
 */
package unnamed;

public interface ThemedScope extends TextConstraints {
}
