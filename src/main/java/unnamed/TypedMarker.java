/*
 * Marker interface that adds nothing to DeferredValue beyond a separate type.
 */
package unnamed;

public interface TypedMarker extends DeferredValue {}
