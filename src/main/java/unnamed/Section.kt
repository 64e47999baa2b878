/*
 * Pairs a string key with a list of items. Equality and hashing use both fields, and list
 * comparison follows the list's own equals.
 */
package unnamed

class Section (val key: String, val items: List<*>) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Section) return false
        if (key != other.key) return false
        if (items != other.items) return false
        
        return true
    }

    override fun hashCode(): Int = key.hashCode() * 31 + items.hashCode()

    override fun toString(): String = "Section(key=$key, items=$items)"
}
