/*
 * Bundles a decoded ChatSelection with whether it was sampled, the Coil DataSource it came from
 * and an optional disk-cache key, and gives the bundle value equality over all four fields.
 */
package unnamed

import coil3.decode.DataSource

internal class ExecuteResult(
    val image: ChatSelection,
    val isSampled: Boolean,
    val dataSource: DataSource,
    val diskCacheKey: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExecuteResult) return false
        if (image != other.image) return false
        if (isSampled != other.isSampled) return false
        if (dataSource != other.dataSource) return false
        if (diskCacheKey != other.diskCacheKey) return false
        return true
    }

    override fun hashCode(): Int {
        // Fields are folded in equals order, multiplying by 31 at each step, so equal results
        // share a hash; a null key adds 0.
        var result = image.hashCode()
        result = 31 * result + isSampled.hashCode()
        result = 31 * result + dataSource.hashCode()
        result = 31 * result + (diskCacheKey?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ExecuteResult(image=$image, isSampled=$isSampled, dataSource=$dataSource, diskCacheKey=$diskCacheKey)"
    }
}
