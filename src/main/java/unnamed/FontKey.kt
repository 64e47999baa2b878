/*
 * Pair of a font source and its loader key, compared by value.
 */
package unnamed

data class Key(val font: FontSource, val loaderKey: Any?)
