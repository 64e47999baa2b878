package unnamed

/** Hash codes of navigation actions: each field's hash folded into the running one. */
object HashUtils {
    @JvmStatic
    fun combineIntHash(hash: Int, fieldHash: Int, factor: Int): Int = hash * factor + fieldHash

    /** The running hash with a string field folded in, then multiplied for the next field (data classes' hashCode). */
    @JvmStatic
    fun combine(hash: Int, factor: Int, value: String): Int = (hash + value.hashCode()) * factor
}
