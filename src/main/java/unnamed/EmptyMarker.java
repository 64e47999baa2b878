/*
 * A Marker with no members, for places that need a Marker but nothing more.
 */
package unnamed;

public final class EmptyMarker implements Marker {}
