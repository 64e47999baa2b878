/*
 * Wraps a draw lambda for a modifier node. getState builds a new node around onDraw, and setState
 * reuses an existing node by swapping in the current lambda and then calling R0.
 */
package unnamed

private class DrawModifierElement(
    private val onDraw: androidx.compose.ui.draw.b.() -> Any
) : StatefulBase() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DrawModifierElement) return false
        // Equality is by lambda identity, so two elements built from separate lambda objects are
        // unequal even when their code is the same.
        return onDraw === other.onDraw
    }

    override fun hashCode(): Int = onDraw.hashCode()

    override fun getState(): ModifierNode = androidx.compose.ui.draw.a(androidx.compose.ui.draw.b(), onDraw)

    override fun setState(node: ModifierNode) {
        // This cast throws ClassCastException if the node was not made by getState.
        val drawNode = node as androidx.compose.ui.draw.a
        drawNode.e0 = onDraw
        drawNode.R0()
    }
}
