/*
 * Cache key whose equality and hash depend only on key, so source never affects map lookups.
 */
package unnamed

class CacheKey(
    @JvmField
    val key: CacheIdentity,
    @JvmField
    val source: CacheSource?
) {
    override fun equals(other: Any?): Boolean {
        if (other is CacheKey) {
            return key == other.key
        }
        return false
    }

    override fun hashCode(): Int {
        return key.hashCode()
    }
}
