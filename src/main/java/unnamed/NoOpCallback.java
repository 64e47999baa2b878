/*
 * Empty final class implementing Marker, with no members of its own.
 */
package unnamed;

public final class NoOpCallback implements Marker {}
