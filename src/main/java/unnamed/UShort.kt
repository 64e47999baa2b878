package unnamed

@JvmInline
value class UShort (val value: Short) : Comparable<UShort> {
    /**
     * Compares this value with the specified value for order.
     * Returns zero if this value is equal to the specified other value, a negative number if it's less than other,
     * or a positive number if it's greater than other.
     */
    override fun compareTo(other: UShort): Int = (value.toInt() and 0xFFFF).compareTo(other.value.toInt() and 0xFFFF)

    /**
     * Masking with 0xFFFF reads the bits as unsigned, so a stored -1 prints as 65535.
     */
    override fun toString(): String = (value.toInt() and 0xFFFF).toString()

    companion object
}
