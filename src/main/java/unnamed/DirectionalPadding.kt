/*
 * Holds a padding direction and size, compares by both, and copies them into a
 * DirectionalPaddingNode: getState builds a new node from them, while setState writes them onto an
 * existing one.
 */
package unnamed

import androidx.compose.foundation.layout.Direction

class DirectionalPadding(val direction: Direction, val size: Float) :
    StatefulBase() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DirectionalPadding) return false
        return direction == other.direction && size == other.size
    }

    override fun hashCode(): Int {
        return direction.hashCode() * 31 + size.hashCode()
    }

    override fun getState(): StatefulNode {
        return DirectionalPaddingNode().apply {
            this.direction = this@DirectionalPadding.direction
            this.size = this@DirectionalPadding.size
        }
    }

    /**
     * The cast requires a DirectionalPaddingNode, and any other StatefulNode throws
     * ClassCastException; the node is updated in place, not replaced.
     */
    override fun setState(state: StatefulNode) {
        (state as DirectionalPaddingNode).apply {
            this.direction = this@DirectionalPadding.direction
            this.size = this@DirectionalPadding.size
        }
    }
}
