/*
 * Modifier element that creates a BringIntoViewNode holding the requester. Equality and hash
 * depend only on the requester, so two elements built with the same requester compare equal.
 */
package unnamed

internal class BringIntoViewElement(
    val requester: androidx.compose.foundation.relocation.a
) : NodeElement<BringIntoViewNode>() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BringIntoViewElement) return false
        return requester == other.requester
    }

    override fun hashCode(): Int {
        return requester.hashCode()
    }

    override fun create(): BringIntoViewNode {
        val node = BringIntoViewNode()
        node.requester = requester
        return node
    }

    /**
     * The node is taken out of its old requester's a_2 through j before it is added to the new
     * one's through b, so it is never left in both.
     */
    override fun update(node: BringIntoViewNode) {
        node.requester?.let { it.a_2.j(node) }
        requester.a_2.b(node)
        node.requester = requester
    }
}
