/*
 * Declares an empty annotation type with no elements or retention policy.
 */
package unnamed;

public @interface DiscoverMarker {
}
