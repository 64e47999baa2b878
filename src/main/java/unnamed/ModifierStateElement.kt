/*
 * Modifier element that builds and refreshes a ScrollingNode bound to the given ScrollingState,
 * with vertical set to true. Equality depends only on the state, so a new element with an equal
 * state counts as unchanged.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class ModifierStateElement(
    private val state: ScrollingState,
) : ModifierNodeElement<ScrollingNode>() {
    override fun create(): ScrollingNode {
        val node = ScrollingNode()
        node.scrollState = state
        node.vertical = true
        return node
    }

    // The hash also covers the two constant flags (false, true).
    override fun hashCode(): Int {
        return true.hashCode() +
            (state.hashCode() * 31 + false.hashCode()) * 31
    }

    override fun equals(other: Any?): Boolean {
        if (other !is ModifierStateElement) return false
        return this.state == other.state
    }

    /**
     * Both fields are rewritten, since the node may have been created from an element holding a
     * different state.
     */
    override fun update(node: ScrollingNode) {
        node.scrollState = state
        node.vertical = true
    }
}
