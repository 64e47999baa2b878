/*
 * Carries two optional callbacks into a CallbackPairNode, setting both when the node is created
 * and overwriting both on update. Equality compares the callbacks by reference, so a new lambda
 * instance counts as a change.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class CallbackPairElement(
    val factory: Function1<*, *>?,
    val update: Function1<*, *>?
) : ModifierNodeElement<CallbackPairNode>() {
    override fun create(): CallbackPairNode {
        val node = CallbackPairNode()
        node.factory = factory
        node.update = update
        return node
    }

    override fun update(node: CallbackPairNode) {
        node.factory = factory
        node.update = update
    }

    override fun equals(other: Any?): Boolean {
        // Callbacks are compared by reference
        return this === other ||
                (other is CallbackPairElement && factory === other.factory && update === other.update)
    }

    override fun hashCode(): Int {
        // A null callback adds 0 to the hash.
        return 31 * (factory?.hashCode() ?: 0) + (update?.hashCode() ?: 0)
    }
}
