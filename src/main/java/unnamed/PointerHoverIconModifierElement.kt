/*
 * Modifier element for a fixed hover icon, with overrideDescendants always false. getState builds
 * a new PointerHoverIconNode with the icon. setState writes a changed icon into the node's d0 and
 * calls T0 only while e0 is set, so an unchanged icon leaves the node alone. Equality and hashing
 * depend on the icon and the constant false.
 */
package unnamed

internal class PointerHoverIconModifierElement(
    val icon: HoverIcon
) : StatefulBase() {
    override fun getState(): ModifierNode {
        return PointerHoverIconNode(icon, null)
    }

    override fun setState(node: ModifierNode) {
        val hoverNode: androidx.compose.ui.input.pointer.b = node as PointerHoverIconNode
        if (hoverNode.d0 != icon) {
            hoverNode.d0 = icon
            if (hoverNode.e0) {
                hoverNode.T0()
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is PointerHoverIconModifierElement) {
            if (icon == other.icon) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        return 31 * icon.hashCode() + false.hashCode()
    }

    override fun toString(): String {
        return "PointerHoverIconModifierElement(icon=" + icon + ", overrideDescendants=false)"
    }
}
