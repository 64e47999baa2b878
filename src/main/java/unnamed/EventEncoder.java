/*
 * Marker interface extending Feature2 that declares no members of its own.
 */
package unnamed;

public interface EventEncoder extends Feature2 {
}
