/*
 * Describes a toggleable modifier whose equality and hash cover the toggle state, interaction
 * source, indication, enabled flag, role and click handler. getState builds a new ToggleStateNode
 * from these values, and setState pushes them into an existing node, invalidating it only when the
 * toggle state changed.
 */
package unnamed

import androidx.compose.ui.state.ToggleableState

private class ToggleStateElement(
    private val state: ToggleableState,
    private val interactionSource: EventChannel2?,
    private val indication: IndicationProvider?,
    private val enabled: Boolean,
    private val role: ToggleableColors,
    private val onClick: () -> Unit,
) : StatefulBase() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        if (this::class.java != other::class.java) return false

        other as ToggleStateElement

        if (state != other.state) return false
        if (interactionSource != other.interactionSource) return false
        if (indication != other.indication) return false
        if (enabled != other.enabled) return false
        if (role != other.role) return false
        // onClick is compared by reference, so two elements holding different lambda instances are
        // never equal even if the lambdas behave alike.
        if (onClick !== other.onClick) return false

        return true
    }

    override fun hashCode(): Int {
        var result = state.hashCode()
        result = 31 * result + (interactionSource?.hashCode() ?: 0)
        result = 31 * result + (indication?.hashCode() ?: 0)
        // A constant false is hashed in the position matching the false argument passed to the
        // node.
        result = 31 * result + false.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + role.hashCode()
        result = 31 * result + onClick.hashCode()
        return result
    }

    override fun getState(): ModifierNode {
        return ToggleStateNode(
            interactionSource,
            indication,
            false,
            enabled,
            null,
            role,
            onClick,
        ).also { node ->
            node.state = state
        }
    }

    override fun setState(node: ModifierNode) {
        (node as ToggleStateNode).let {
            // Invalidation runs only on a state change; update is called every time with the
            // remaining values.
            if (node.state != state) {
                node.state = state
                NodeUpdates.invalidate(node)
            }
            node.update(
                interactionSource, indication, false,
                enabled, null, role, onClick
            )
        }
    }
}
