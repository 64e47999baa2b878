/*
 * Pairs a raw string value with a list of AttachmentOption menu entries. Equality and hashing
 * compare both, and the list is compared element by element.
 */
package unnamed

class InputLimit(
    val rawValue: String,
    val menu: List<AttachmentOption>
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InputLimit) return false

        return rawValue == other.rawValue
                && menu == other.menu
    }

    override fun hashCode(): Int {
        var result = rawValue.hashCode()
        result = 31 * result + menu.hashCode()
        return result
    }

    override fun toString(): String {
        return "InputLimit(rawValue=$rawValue, menu=$menu)"
    }
}
