/*
 * Holds four size bounds and an enabled flag, and copies them onto a ModifierNodeImpl: getState
 * copies them onto a new node, and setState copies them onto an existing one. Equality and hashing
 * cover only those five values. So two specs that differ only in their callback count as equal.
 */
package unnamed

/**
 * Each bound defaults to Float.NaN when it is left out, while enabled and onChange have no
 * defaults and must always be passed.
 */
class ModifierSpec(
    val minWidth: Float = Float.NaN,
    val minHeight: Float = Float.NaN,
    val maxWidth: Float = Float.NaN,
    val maxHeight: Float = Float.NaN,
    val enabled: Boolean,
    val onChange: ((Any?) -> Any?)?
) : StatefulBase() {
    // onChange is not part of equality
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is ModifierSpec) {
                if (DpValue.areEqual(minWidth, other.minWidth) &&
                    DpValue.areEqual(minHeight, other.minHeight) &&
                    DpValue.areEqual(maxWidth, other.maxWidth) &&
                    DpValue.areEqual(maxHeight, other.maxHeight) &&
                    enabled == other.enabled) {
                    return true
                }
            }
            return false
        }
        return true
    }

    /**
     * Folds the same five values that equals compares, in the same order, using the multiplier 31.
     */
    override fun hashCode(): Int {
        var result = minWidth.hashCode()
        result = 31 * result + minHeight.hashCode()
        result = 31 * result + maxWidth.hashCode()
        result = 31 * result + maxHeight.hashCode()
        result = 31 * result + enabled.hashCode()
        return result
    }

    override fun getState(): ModifierNode {
        val modifierNodeImpl = ModifierNodeImpl()
        modifierNodeImpl.minWidth = minWidth
        modifierNodeImpl.minHeight = minHeight
        modifierNodeImpl.maxWidth = maxWidth
        modifierNodeImpl.maxHeight = maxHeight
        modifierNodeImpl.enabled = enabled
        return modifierNodeImpl
    }

    override fun setState(node: ModifierNode) {
        // The cast throws ClassCastException unless the node is a ModifierNodeImpl, such as one
        // built by getState.
        val modifierNodeImpl = node as ModifierNodeImpl
        modifierNodeImpl.minWidth = minWidth
        modifierNodeImpl.minHeight = minHeight
        modifierNodeImpl.maxWidth = maxWidth
        modifierNodeImpl.maxHeight = maxHeight
        modifierNodeImpl.enabled = enabled
    }
}
