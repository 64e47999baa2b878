/*
 * Wraps a plain string as one ContentState variant.
 */
package unnamed

data class Text(val text: String) : ContentState
