/*
 * Map entry whose equality, hash and text follow the Map.Entry rules only when kind is 0. Any
 * other kind falls back to the identity-based behavior of Any.
 */
package unnamed

internal open class ImmutableEntry(
    val kind: Int,
    final override val key: Any?,
    override val value: Any?
) : Map.Entry<Any?, Any?> {

    override fun equals(other: Any?): Boolean = when (kind) {
        0 -> {
            val entry = other as? Map.Entry<*, *>
            entry != null && entry.key == key && entry.value == value
        }
        else -> super.equals(other)
    }

    override fun hashCode(): Int = when (kind) {
        // Follows the Map.Entry hash rule. For example, a null key with a value whose hash is 5
        // gives 0 xor 5 = 5.
        0 -> (key?.hashCode() ?: 0) xor (value?.hashCode() ?: 0)
        else -> super.hashCode()
    }

    override fun toString(): String = when (kind) {
        0 -> "$key=$value"
        else -> super.toString()
    }
}
