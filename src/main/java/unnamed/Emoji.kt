/*
 * Wraps a single text string as an InputItem, with data-class value equality.
 */
package unnamed

data class Emoji(val text: String) : InputItem
