/*
 * Sealed root type with no members; its subclasses must share its package and module.
 */
package unnamed

sealed class MarkerBase
