/*
 * Stores a fixed-point decimal as an integer count of units plus a number of fraction digits. For
 * example, value 1234 with digits 2 means 12.34.
 */
package unnamed

class DecimalFraction(val value: Int, val digits: Int) : Comparable<DecimalFraction> {
    init {
        require(digits >= 0) { "Digits must be non-negative, but was $digits" }
    }

    /**
     * Scaling down uses integer division and truncates. For example, 1239 at 3 digits becomes 12
     * at 1 digit.
     */
    fun valueAtScale(targetDigits: Int): Int {
        val p = POWERS_OF_TEN
        return when {
            targetDigits == digits -> value
            targetDigits > digits -> value * p[targetDigits - digits]
            else -> value / p[digits - targetDigits]
        }
    }

    /**
     * Both operands are scaled up to the larger digit count, so no truncation occurs. For example,
     * 15 with 1 digit becomes 150 and equals 150 with 2 digits.
     */
    override fun compareTo(other: DecimalFraction): Int {
        val d = maxOf(digits, other.digits)
        return valueAtScale(d).compareTo(other.valueAtScale(d))
    }

    override fun equals(other: Any?): Boolean {
        return other is DecimalFraction && compareTo(other) == 0
    }

    override fun hashCode(): Int =
        throw UnsupportedOperationException("DecimalFraction is not supposed to be used as a hash key")

    override fun toString(): String {
        val p = POWERS_OF_TEN[digits]
        val intPart = (value / p).toString()
        // Adding p before dropping the leading "1" keeps leading zeros. For example, value 5 with
        // 2 digits gives "05", so the result is "0.05".
        val fracPart = (value % p + p).toString().removePrefix("1")
        return "$intPart.$fracPart"
    }
}
