/*
 * Modifier element that builds an ElevationModifierNode carrying ms. On update it writes ms into
 * the existing node instead of creating a new one, and two elements are equal when their ms values
 * are equal.
 */
package unnamed

class ElevationModifierElement(
    val ms: ElevationSpec,
) : StatefulBase() {
    override fun create(): ElevationModifierNode {
        val node = ElevationModifierNode()
        node.elevation = ms
        return node
    }

    override fun update(node: StatefulNode) {
        (node as ElevationModifierNode).elevation = ms
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        val otherElement = other as? ElevationModifierElement ?: return false
        return ms == otherElement.ms
    }

    override fun hashCode(): Int {
        return ms.value.hashCode()
    }
}
