/*
 * Describes a clickable, selectable node by seven values. getState builds a fresh InteractiveNode
 * from them, and setState pushes them into an existing one through f1. equals and hashCode cover
 * the same values.
 */
package unnamed

class InteractiveNodeElement(
    private val interactions: EventChannel2?,
    private val colors: IndicationProvider?,
    private val enabled: Boolean,
    private val selected: Boolean,
    private val label: String?,
    private val role: ToggleableColors?,
    private val onClick: () -> Unit
) : StatefulBase() {

    override fun getState(): ModifierNode {
        return InteractiveNode(interactions, colors, enabled, selected, label, role, onClick)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as InteractiveNodeElement
        if (interactions != other.interactions) return false
        if (colors != other.colors) return false
        if (enabled != other.enabled) return false
        if (selected != other.selected) return false
        if (label != other.label) return false
        if (role != other.role) return false
        // onClick is compared by reference, so a new lambda instance with identical behaviour
        // makes two elements unequal.
        if (onClick !== other.onClick) return false
        return true
    }

    override fun hashCode(): Int {
        // Each value is folded as (hash + value) * 31, with nulls counting as 0. Booleans go
        // through combineBooleanHash, and onClick is added last without a final multiply.
        val result = (interactions?.hashCode() ?: 0) * 31
        val withFlags = combineBooleanHash(
            combineBooleanHash(
                (result + (colors?.hashCode() ?: 0)) * 31, enabled, 31
            ), selected, 31
        )
        val withLabel = (withFlags + (label?.hashCode() ?: 0)) * 31
        val withRole = (withLabel + (role?.value?.hashCode() ?: 0)) * 31
        return onClick.hashCode() + withRole
    }

    /**
     * The cast throws ClassCastException if the node is not an InteractiveNode.
     */
    override fun setState(node: ModifierNode) {
        (node as InteractiveNode).f1(
            interactions,
            colors,
            enabled,
            selected,
            label,
            role,
            onClick
        )
    }
}
