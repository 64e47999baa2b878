/*
 * Binds a tag to a ComposeScrollConnection: getState builds a new connection around the tag, and
 * setState updates an existing one in place. Equality and hash use only the tag.
 */
package unnamed

internal class ElementBinding(
    val tag: IntrinsicMeasurePolicy,
    scrollFlingBehaviour: (PlatformOrientation) -> Unit
) : StatefulBase<ComposeScrollConnection>() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ElementBinding) return false
        return other.tag == tag
    }

    override fun hashCode(): Int {
        return tag.hashCode()
    }

    override fun getState(): ComposeScrollConnection {
        return ComposeScrollConnection(
              tag
        )
    }

    override fun setState(state: ComposeScrollConnection) {
        // Skipping an unchanged tag keeps onWrappedChanged from firing when nothing changed.
        if (tag != state.wrapped) {
            state.wrapped = tag
            state.onWrappedChanged()
        }
    }
}
