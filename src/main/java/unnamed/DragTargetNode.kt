/*
 * Modifier node that routes drag events down a tree of DragTargetNode children through two slots,
 * firstChild and lastChild. updateTarget picks the child that holds the event position: the
 * current firstChild, or, when ComposeFlags.isDescendantSearchEnabled is set, the first descendant
 * that matches. It sends entered to the new target before exited to the old one. Entered and ended
 * prefer lastChild, while drop prefers firstChild; exited goes to both and clears firstChild.
 * onReset clears both slots.
 */
package unnamed

internal class DragTargetNode(

): Modifier.Node(), DragTargetInterface, ScrollEventListener {

    override val traverseKey: Any
        get() = TraversableNode.Companion.DragTargetTraversableNode

    var timestamp: Long = 0

    // the child target that currently contains the drag position
    var firstChild: DragTargetNode? = null

    var lastChild: DragTargetNode? = null

    fun dispatchEntered(event: Resolver2) {
        (lastChild ?: firstChild)?.dispatchEntered(event)
    }

    fun updateTarget(event: Resolver2) {
        // keep the current target while it still contains the event position
        val candidate = firstChild?.let { candidate ->
            if (candidate.contains(event.positionInRoot())) {
                candidate
            } else {
                null
            }
        } ?: if (ComposeFlags.isDescendantSearchEnabled) {
            var match: DragTargetInterface? = null
            traverseDescendants(this) { child ->
                // stop at the first descendant that contains the event position
                if (child is DragTargetNode && child.contains(event.positionInRoot())) {
                    match = child
                    false
                } else {
                    true
                }
            }
            // match is typed as the interface for the lambda, but only DragTargetNode values are
            // ever assigned to it.
            match as DragTargetNode?
        } else {
            null
        }

        // Gaining a target: the candidate enters and is updated, then lastChild gets exited.
        if (candidate != null && firstChild == null) {
            candidate.dispatchEntered(event)
            candidate.updateTarget(event)
            lastChild?.dispatchExited(event)
        } else if (candidate == null && firstChild != null) {
            // Losing the target: lastChild re-enters and is updated before the old firstChild
            // exits.
            lastChild?.let {
                it.dispatchEntered(event)
                it.updateTarget(event)
            }
            firstChild?.dispatchExited(event)
        } else if (candidate != firstChild) {
            // Switching between two different children: the new one enters and is updated, then
            // the old one exits.
            candidate?.apply {
                dispatchEntered(event)
                updateTarget(event)
            }
            firstChild?.dispatchExited(event)
        } else {
            // Same target, or none both times: forward the move to it, or to lastChild when there
            // is none.
            candidate?.updateTarget(event)
                ?: lastChild?.updateTarget(event)
        }

        // Stored only after dispatching, so the branches above compare against the previous
        // target.
        firstChild = candidate
    }

    fun dispatchEnded(event: Resolver2) {
        (lastChild ?: firstChild)?.dispatchEnded(event)
    }

    fun dispatchDrop(event: Resolver2): Boolean {
        val firstChild = firstChild
        return if (firstChild == null) {
            // With no current target the drop goes to lastChild, and the result is false when
            // neither slot is set.
            lastChild?.dispatchDrop(event) == true
        } else {
            return firstChild.dispatchDrop(event)
        }
    }

    fun dispatchExited(event: Resolver2) {
        lastChild?.dispatchExited(event)
        firstChild?.dispatchExited(event)
        // Only firstChild is cleared; lastChild stays until onReset.
        firstChild = null
    }

    override fun onPositionChanged(timestamp: Long) {
        this.timestamp = timestamp
    }

    override fun onReset() {
        lastChild = null
        firstChild = null
    }
}
