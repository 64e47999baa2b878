package unnamed

/** Hash codes of navigation actions: each field's hash folded into the running one. */
object HashUtils {
    @JvmStatic
    fun combineIntHash(hash: Int, fieldHash: Int, factor: Int): Int = hash * factor + fieldHash
}
