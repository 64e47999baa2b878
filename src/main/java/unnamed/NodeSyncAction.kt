package unnamed

import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction

// kind 0 pushes the node's value down to a descendant; any other kind pulls a descendant's value up.
class NodeSyncAction(
    val node: PropagatingNode,
    val kind: Int
) : (TraversableItem) -> Any {

    override fun invoke(item: TraversableItem): Any {
        when (kind) {
            0 -> {
                val child = item as PropagatingNode
                val value = node.value
                // The child is notified only when its value actually changes.
                if (child.appliedValue != value) {
                    child.appliedValue = value
                    child.onAppliedValueChanged()
                }
                // This child's subtree is not visited by this traversal.
                return TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
            }
            else -> {
                node.appliedValue = (item as PropagatingNode).value
                // Returning false ends the traversal, so only the first match is read.
                return false
            }
        }
    }
}
