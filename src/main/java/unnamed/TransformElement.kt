/*
 * Holds a lambda that produces an IntrinsicMeasurePolicy. create hands the lambda to a new
 * ComposeHostView. update swaps it in only when a different lambda instance arrives, then
 * recomputes the policy through the node's viewRecomposer.
 */
package unnamed

internal class TransformElement(
    function: IntrinsicScope.() -> IntrinsicMeasurePolicy,
    val onChange: IntrinsicScope.() -> IntrinsicMeasurePolicy,
) : ModifierNodeElement() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransformElement) return false
        // Equality is lambda identity only, matching the check in update.
        return onChange === other.onChange
    }

    override fun hashCode(): Int {
        return onChange.hashCode()
    }

    override fun create(): ModifierNode {
        return ComposeHostView(zeroValue).apply {
            contentFactory = onChange
        }
    }

    override fun update(modifierNode: ModifierNode) {
        val node = modifierNode as ComposeHostView
        if (node.contentFactory !== onChange) {
            node.contentFactory = onChange
            // With a null viewRecomposer the new lambda is stored but not run; otherwise layout is
            // invalidated only when the produced policy differs.
            node.viewRecomposer?.run {
                val newMeasurePolicy = onChange()
                if (newMeasurePolicy != node.measurePolicy) {
                    node.measurePolicy = newMeasurePolicy
                    node.invalidateLayout()
                }
            }
        }
    }
}
