/*
 * Delays a wrapped TriOperandBlend by offset: blend and blendWithKey subtract offset from
 * playTimeNanos and use a fixed argument while the result is negative, and getBlendKey adds offset
 * to the delegate's key.
 */
package unnamed

// Wraps another spec and delays it by `offset` nanoseconds; before the offset
// the value stays at the initial value and the velocity at the initial velocity.
class OffsetShiftedRule(
    val delegate: TriOperandBlend,
    val offset: Long,
) : TriOperandBlend {
    override fun needsBlend(): Boolean = delegate.needsBlend()

    override fun blend(
        playTimeNanos: Long,
        insertions: AnimationVector,
        removals: AnimationVector,
        otherAnimations: AnimationVector,
    ): AnimationVector {
        // Example: with offset 100, playTimeNanos 30 gives -70, so insertions comes back
        // unchanged; at 250 the delegate sees 150.
        val adjusted = playTimeNanos - offset
        return if (adjusted < 0) insertions
        else delegate.blend(adjusted, insertions, removals, otherAnimations)
    }

    override fun getBlendKey(
        playTimeNanos: AnimationVector,
        insertions: AnimationVector,
        removals: AnimationVector,
    ): Long {
        val inner = delegate.getBlendKey(playTimeNanos, insertions, removals)
        // The delegate's key plus offset, so 500 with offset 100 gives 600.
        return inner + offset
    }

    override fun blendWithKey(
        playTimeNanos: Long,
        insertions: AnimationVector,
        removals: AnimationVector,
        otherAnimations: AnimationVector,
    ): AnimationVector {
        val adjusted = playTimeNanos - offset
        // Unlike blend, the value returned before the offset is otherAnimations, not insertions.
        return if (adjusted < 0) otherAnimations
        else delegate.blendWithKey(adjusted, insertions, removals, otherAnimations)
    }

    override fun equals(other: Any?): Boolean {
        if (other !is OffsetShiftedRule) return false
        return other.offset == offset && other.delegate == delegate
    }

    override fun hashCode(): Int {
        return delegate.hashCode() * 31 + offset.hashCode()
    }
}
