/*
 * Modifier element equal only to itself, creating a RectTrackingModifierNode bound to it; await
 * lazily creates a shared deferred, asks an attached listener to updateRect, then suspends until
 * the deferred is completed elsewhere.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred

class RectTrackingElement : StatefulBase() {
  @JvmField
  var listener: RectTrackingModifierNode? = null

  @JvmField
  var deferred: CompletableDeferred<Unit>? = null

  override fun equals(other: Any?): Boolean {
    return other === this
  }

  override fun hashCode(): Int {
    return 234
  }

  override fun getState(): ModifierNode {
    return RectTrackingModifierNode(this)
  }

  override fun setState(s: ModifierNode) {
    val it = s as RectTrackingModifierNode
  }

  suspend fun await() {
    var d = deferred
    // Only the first caller creates the deferred and triggers updateRect; later callers wait on
    // the same one.
    if (d == null) {
      d = CompletableDeferred()
      this.deferred = d
      val listener = this.listener
      if (listener != null && listener.isAttached) {
        listener.updateRect()
      }
    }
    d.await()
  }
}
