/*
 * Describes a DirectionNode. create builds a node from the direction and content, update copies
 * both onto an existing node, and equality depends only on direction and key.
 */
package unnamed

import androidx.compose.foundation.layout.Direction

internal class DirectionNodeElement(
    val direction: Direction,
    val content: Function2<Any?, Any?, Any?>,
    val key: Any,
) : ModifierNodeElement<DirectionNode>() {

    override fun create() = DirectionNode().also {
        it.direction = direction
        it.content = content
    }

    override fun update(node: DirectionNode) {
        node.direction = direction
        node.content = content
    }

    override fun hashCode(): Int {
        var result = direction.hashCode()
        // a constant false flag is still part of the hash
        result = 31 * result + false.hashCode()
        result = 31 * result + key.hashCode()
        return result
    }

    /**
     * Content is left out, so two elements that differ only in content are equal; hashCode also
     * ignores content, which keeps the two consistent.
     */
    override fun equals(other: Any?) = other is DirectionNodeElement &&
        direction == other.direction &&
        key == other.key
}
