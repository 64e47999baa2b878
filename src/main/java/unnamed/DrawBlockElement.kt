/*
 * Modifier element that creates a DrawBlockNode around the draw lambda and, on update, hands the
 * new lambda to the existing node instead of building a new one.
 */
package unnamed

internal class DrawBlockElement(
    val drawBlock: (Any?, Any?) -> Unit
) : ModifierNodeElement<DrawBlockNode>() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DrawBlockElement) return false

        // Lambdas are compared by reference, so two elements match only when they share the same
        // lambda instance.
        if (this.drawBlock !== other.drawBlock) return false

        return true
    }

    override fun hashCode(): Int {
        return drawBlock.hashCode()
    }

    override fun create(): DrawBlockNode {
        return DrawBlockNode(drawBlock)
    }

    override fun update(node: DrawBlockNode) {
        node.drawBlock = drawBlock
    }
}
