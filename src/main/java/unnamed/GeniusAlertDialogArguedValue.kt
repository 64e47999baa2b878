/*
 * Pairs a string resource id with its format arguments, with value equality. Two instances are
 * equal when both the id and the argument list are equal. hashCode is 31 * stringResId +
 * args.hashCode().
 */
package unnamed

class GeniusAlertDialogArguedValue(
    val stringResId: Int,
    val args: List<Any?>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is GeniusAlertDialogArguedValue) return false

        if (stringResId != other.stringResId) return false
        if (args != other.args) return false

        return true
    }

    override fun hashCode(): Int {
        var result = stringResId
        result = 31 * result + args.hashCode()
        return result
    }

    override fun toString(): String {
        return "GeniusAlertDialogArguedValue(stringResId=$stringResId, args=$args)"
    }
}
