/*
 * Wraps a string as a StringValueProvider; equality, hashing and toString all go through the
 * wrapped string.
 */
package unnamed

class StringValue(private val value: String) : StringValueProvider {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StringValue) return false
        return value == other.value
    }

    override fun getValue() = value
    override fun hashCode() = value.hashCode()
    override fun toString() = value
}
