/*
 * Describes a thumb node by its interaction source, checked flag and animation spec. getState
 * builds a fresh node from these, and setState copies them onto an existing node. Equality and
 * hashing cover all three.
 */
package unnamed

private class ThumbModifierElement(
    val interactionSource: ResultProvider,
    val checked: Boolean,
    val animationSpec: w97
) : StatefulBase() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ThumbModifierElement) return false

        if (interactionSource != other.interactionSource) return false
        if (checked != other.checked) return false
        if (animationSpec != other.animationSpec) return false

        return true
    }

    override fun hashCode(): Int {
        var result = interactionSource.hashCode()
        result = CommonUtils.combineBooleanHash(result * 31, checked, 31)
        result = animationSpec.hashCode() + result
        return result
    }

    override fun getState(): ModifierNode {
        val modifierNode = androidx.compose.material3.m()
        modifierNode.c0 = interactionSource
        modifierNode.d0 = checked
        modifierNode.e0 = animationSpec
        // NaN marks i0 and j0 as unset; setState builds float specs from them only once they hold
        // a number.
        modifierNode.i0 = Float.NaN
        modifierNode.j0 = Float.NaN
        return modifierNode
    }

    override fun setState(node: ModifierNode) {
        val thumbNode = node as androidx.compose.material3.m
        thumbNode.c0 = interactionSource
        // The check must come before the assignment below, so semantics are invalidated only when
        // checked actually changes.
        if (thumbNode.d0 != checked) {
            ClipboardManagerHolder.invalidateSemantics(thumbNode)
        }
        thumbNode.d0 = checked
        thumbNode.e0 = animationSpec
        // Existing specs are kept; a spec is created only when it is missing, h0 from j0 and g0
        // from i0.
        if (thumbNode.h0 == null && !thumbNode.j0.isNaN()) {
            thumbNode.h0 = EntityMappers.createFloatSpec(thumbNode.j0)
        }
        if (thumbNode.g0 == null && !thumbNode.i0.isNaN()) {
            thumbNode.g0 = EntityMappers.createFloatSpec(thumbNode.i0)
        }
    }

    override fun toString(): String {
        return "ThumbElement(interactionSource=" + interactionSource + ", checked=" + checked + ", animationSpec=" + animationSpec + ')'
    }
}
