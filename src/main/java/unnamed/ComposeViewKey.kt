/*
 * Equality key built from a context, a DensityHolder, a packed Long position and a ShapeHolder.
 * Both equals and hashCode use all four fields, so two keys built from the same parts match in
 * hash-based collections.
 */
package unnamed

import android.content.Context

class ComposeViewKey(
    val context: Context,
    val origin: DensityHolder,
    val packedPosition: Long,
    val payload: ShapeHolder,
) {
    override fun equals(obj: Any?): Boolean {
        if (this !== obj) {
            val cls = obj?.javaClass
            // The check uses the exact runtime class, so an instance of a subclass never equals a
            // ComposeViewKey.
            if (ComposeViewKey::class.java == cls) {
                val other = obj as ComposeViewKey
                if (context == other.context && origin == other.origin) {
                    val otherPosition = other.packedPosition
                    val unspecified = ColorValue2.unspecified
                    // The packed positions are compared through ChartSync.isEqual rather than with
                    // ==.
                    if (ChartSync.isEqual(this.packedPosition, otherPosition) && payload == other.payload) {
                        return true
                    }
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // The hash is built the usual 31-multiplier way: context first, then origin, then the
        // position through HashUtils.combineLong, and finally the payload hash added.
        val contextHash = context.hashCode() * 31
        val originHash = (origin.hashCode() + contextHash) * 31
        val unspecified = ColorValue2.unspecified
        val defaultValue = ChartSync.defaultValue
        val combined = HashUtils.combineLong(originHash, 31, packedPosition)
        return payload.hashCode() + combined
    }
}
