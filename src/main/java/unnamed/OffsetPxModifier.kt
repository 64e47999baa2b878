/*
 * Keeps a placement function in a modifier state. getState builds a fresh enabled state holding
 * offset, and setState updates an existing one, first calling X(false) on the owning layout node
 * when the stored function is another object or the state was disabled. Equality uses the identity
 * of offset and hashCode follows it, so two modifiers built with the same function object match.
 */
package unnamed

internal class OffsetPxModifier(
    val offset: Function1<*, *>,
    info: SwitchingFunction12
) : StatefulBase() {

    override fun getState(): OffsetPxState {
        return OffsetPxState().apply {
            placementBlock = offset
            enabled = true
        }
    }

    override fun setState(s: ModifierState) {
        val state = s as OffsetPxState
        // Because the comparison is by identity, a new lambda with the same behaviour still counts
        // as a change.
        if (state.placementBlock !== offset || !state.enabled) {
            val layoutNode = NodeUtils.requireLayoutNode(state)
            val layoutNodeDefaults = androidx.compose.ui.node.h.G0
            layoutNode.X(false)
        }
        state.placementBlock = offset
        state.enabled = true
    }

    override fun toString(): String {
        return "OffsetPxModifier(offset=$offset, rtlAware=true)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherModifier = other as? OffsetPxModifier ?: return false
        return offset === otherModifier.offset
    }

    override fun hashCode(): Int {
        return offset.hashCode() * 31 + true.hashCode()
    }
}
