/*
 * Modifier element with no parameters that creates an IntrinsicSizeModifier fixed to
 * IntrinsicSize.Min with enforcement on, and resets those values on update.
 */
package unnamed

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.ui.node.ModifierNodeElement

private class IntrinsicSizeElement : ModifierNodeElement<IntrinsicSizeModifier>() {
    override fun create() = IntrinsicSizeModifier(0).apply {
        intrinsicSize = IntrinsicSize.Min
        enforced = true
    }

    override fun update(node: IntrinsicSizeModifier) {
        node.intrinsicSize = IntrinsicSize.Min
        node.enforced = true
    }

    /**
     * With no fields, every instance is equal to every other.
     */
    override fun equals(other: Any?): Boolean =
        this === other || other is IntrinsicSizeElement

    /**
     * Hashes the same constants the node is given.
     */
    override fun hashCode(): Int =
        31 * IntrinsicSize.Min.hashCode() + true.hashCode()
}
