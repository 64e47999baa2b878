/*
 * Describes a sheet node through five settings: getState builds a fresh SheetNode from them, and
 * setState copies them onto an existing node. Equality and hashing decide whether an element
 * counts as changed.
 */
package unnamed

internal class SheetNodeElement(
    val dismissEnabled: Boolean,
    val sheetState: h85?,
    val skipPartiallyExpanded: Boolean,
    val anchors: SheetScope,
    val onStateChange: (Any?) -> Unit,
) : StatefulBase() {
    override fun getState() =
        SheetNode(
            anchors = anchors,
            onStateChange = onStateChange,
            dismissEnabled = dismissEnabled,
            sheetState = sheetState,
            skipPartiallyExpanded = skipPartiallyExpanded,
        )

    override fun setState(node: ModifierNode) {
        (node as SheetNode).let {
            // Only a change in dismissEnabled triggers NodeUpdates.invalidate. The callback and
            // the other settings are applied on every call.
            if (it.dismissEnabled != dismissEnabled) {
                it.dismissEnabled = dismissEnabled
                NodeUpdates.invalidate(node)
            }
            it.onStateChange = onStateChange
            // The node's own serializerFactory is passed back unchanged. The second, third and
            // fifth slots are always null, false and null.
            it.updateParams(
                sheetState,
                null,
                false,
                skipPartiallyExpanded,
                null,
                anchors,
                it.serializerFactory,
            )
        }
    }

    override fun equals(other: Any?) = if (other === this) {
        true
    } else if (other !is SheetNodeElement) {
        false
    } else {
        // onStateChange is compared by identity, so a new lambda instance makes the element
        // unequal even if it behaves the same.
        dismissEnabled == other.dismissEnabled && sheetState == other.sheetState && skipPartiallyExpanded == other.skipPartiallyExpanded && anchors.equals(
            other.anchors,
        ) && onStateChange === other.onStateChange
    }

    // The slot after sheetState is always null and the next one is always false
    override fun hashCode() =
        dismissEnabled.hashCode()
            .times(31)
            .plus(sheetState?.hashCode() ?: 0)
            .times(961)
            .plus(false.hashCode())
            .times(31)
            .plus(skipPartiallyExpanded.hashCode())
            .times(31)
            .plus(anchors.scopeHash.hashCode())
            .times(31)
            .plus(onStateChange.hashCode())
}
