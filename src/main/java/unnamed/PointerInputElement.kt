/*
 * Modifier element that builds a PointerInputNode from source and onAction and, on reuse, passes
 * the current values into the existing node through f1. If the node's j0 was false before that
 * update, n0's T0 is called afterward.
 */
package unnamed

internal class PointerInputElement(
    val source: EventChannel2?,
    val onAction: () -> Unit,
) : StatefulBase() {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || javaClass != other.javaClass) return false
    other as PointerInputElement
    // onAction is compared by reference, so a new lambda instance makes the elements unequal.
    return source == other.source && onAction === other.onAction
  }

  override fun hashCode(): Int {
    val seed = HashCodes.mix(HashCodes.mix((source?.hashCode() ?: 0) * 961, false, 31), true, 29791)
    val result = (onAction.hashCode() + seed) * 923521
    return true.hashCode() + result
  }

  override fun getState(): ModifierNode = PointerInputNode(
    source,
    onAction,
  )

  override fun setState(node: ModifierNode) {
    val clickableNode: androidx.compose.foundation.a = node as PointerInputNode
    val shouldResetPointerInputHandling = !clickableNode.j0
    clickableNode.f1(source, null, false, true, null, null, onAction)
    if (shouldResetPointerInputHandling) {
      clickableNode.n0?.T0()
    }
  }
}
