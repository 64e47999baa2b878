/*
 * Has only a private constructor, so nothing outside can instantiate it.
 */
package unnamed

internal class ConstructorMarker private constructor()
