/*
 * Node spec with no parameters that sets a ScaleNode's scale to 1.0. getState creates a new node
 * with that scale, and setState resets an existing node to it. Any two instances are equal, and
 * the hash is a fixed value.
 */
package unnamed

internal class ScaleSpec : StatefulBase() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        other as? ScaleSpec ?: return false

        return true
    }

    override fun hashCode(): Int {
        var result = java.lang.Float.hashCode(1.0f)
        result = 31 * result + java.lang.Boolean.hashCode(false)
        return result
    }

    override fun getState(): ModifierNode {
        return ScaleNode().apply {
            scale = 1.0f
        }
    }

    override fun setState(node: ModifierNode) {
        val swipeAwareChildOwnerNode: ScaleNode = node as ScaleNode
        swipeAwareChildOwnerNode.scale = 1.0f
    }
}
