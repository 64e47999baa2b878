/*
 * Modifier element that carries a target into a TargetNode. create builds a node holding it,
 * update swaps it into an existing node, and equality and hashing use only target.
 */
package unnamed

private class NodeElement(
    private val target: ElementTarget,
    clearBlock: ClearBlock,
) : StatefulBase() {

    override fun create(): ModifierNode {
        val node = TargetNode()
        node.target = target
        return node
    }

    override fun update(node: ModifierNode) {
        (node as TargetNode).target = target
    }

    override fun equals(other: Any?): Boolean {
        val otherModifierElement = other as? NodeElement ?: return false
        return target == otherModifierElement.target
    }

    override fun hashCode(): Int {
        return target.hashCode()
    }
}
