/*
 * Builds an IntrinsicSizeNode set to IntrinsicSize.Max and enabled. The class has no fields, so
 * any two instances compare equal and share one hash.
 */
package unnamed

import androidx.compose.foundation.layout.IntrinsicSize

private class IntrinsicSizeElement2 : StatefulBase<IntrinsicSizeNode>() {
    override fun getState(): IntrinsicSizeNode {
        val node = IntrinsicSizeNode(0)
        node.intrinsicSize = IntrinsicSize.Max
        node.enabled = true
        return node
    }

    /**
     * Puts an existing node into the same state that getState builds.
     */
    override fun setState(node: IntrinsicSizeNode) {
        node.intrinsicSize = IntrinsicSize.Max
        node.enabled = true
    }

    override fun hashCode(): Int {
        var result = IntrinsicSize.Max.hashCode()
        result = 31 * result + true.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean =
        (other as? IntrinsicSizeElement2) != null
}
