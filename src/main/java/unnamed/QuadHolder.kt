/*
 * Holds four optional text styles with value equality: two holders are equal when the styles at
 * each position are equal, and the hash combines the four style hashes in order.
 */
package unnamed

import androidx.compose.ui.text.TextStyle
class QuadHolder(val first: TextStyle?, val second: TextStyle?, val third: TextStyle?, val fourth: TextStyle?) {

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other == null || other !is QuadHolder) {
            return false
        }
        if (first != other.first)
            return false
        if (second != other.second)
            return false
        if (third != other.third)
            return false
        if (fourth != other.fourth)
            return false
        return true
    }

    override fun hashCode(): Int {
        // Kotlin's nullable hashCode gives 0 for a null style, so a holder with all four styles
        // null hashes to 0.
        var result = first.hashCode()
        result = 31 * result + second.hashCode()
        result = 31 * result + third.hashCode()
        result = 31 * result + fourth.hashCode()
        return result
    }
}
