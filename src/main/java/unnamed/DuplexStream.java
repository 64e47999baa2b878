/*
 * Marker interface extending StreamEndpoint with no members of its own.
 */
package unnamed;

public interface DuplexStream extends StreamEndpoint {
}
