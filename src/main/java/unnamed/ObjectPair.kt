/*
 * Holds a pair of nullable values that compares equal to any PairEquality with equal first and
 * second values; its hash is 31 * hash(first) + hash(second), and null counts as 0.
 */
package unnamed

class ObjectPair(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : PairEquality {

    override fun equals(other: Any?): Boolean {
        return other is PairEquality &&
                getFirst() == other.getFirst() &&
                getSecond() == other.getSecond()
    }

    override fun hashCode(): Int =
        31 * (getFirst()?.hashCode() ?: 0) + (getSecond()?.hashCode() ?: 0)

    override fun getFirst(): Any? = first

    override fun getSecond(): Any? = second
}
