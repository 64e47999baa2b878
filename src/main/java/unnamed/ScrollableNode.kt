/*
 * Semantics modifier node that publishes scrolling information. It holds a state provider, a
 * SliderLayoutState, an orientation and an enabled flag. init builds its delegates. applySemantics
 * then adds to the receiver a scroll-by action, an axis range keyed by orientation, an entry
 * present only when enabled, and the scroll size.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import kotlin.jvm.functions.Function0

class ScrollableNode(
   stateProvider: Function0<*>,
   scrollState: SliderLayoutState,
   orientation: Orientation,
   isEnabled: Boolean
) : ModifierNode(), SemanticsModifierNode {
   /**
    * Assigned by initDelegates, which init calls, so it is set before applySemantics reads it.
    */
   lateinit var scrollAxisRange: ScrollAxisRange

   var stateProvider: Function0<*> = stateProvider
   var scrollState: SliderLayoutState = scrollState
   var orientation: Orientation = orientation
   var isEnabled: Boolean = isEnabled
   /**
    * Non-null only if isEnabled was true at the last initDelegates call.
    */
   var lazyLayoutSemantics: androidx.compose.foundation.lazy.layout.d? = null
   val scrollByAction: NodeCallback = NodeCallback(this, 21)

   init {
      this.initDelegates()
   }

   override val shouldAutoInvalidate: Boolean
      get() = false

   /**
    * Rebuilds the axis range and recomputes lazyLayoutSemantics from the current isEnabled.
    * Changing isEnabled alone does not update lazyLayoutSemantics until this runs again.
    */
   fun initDelegates() {
      this.scrollAxisRange = ScrollAxisRange(
         ScrollableNodeLambda(this, 0), ScrollableNodeLambda(this, 1)
      )
      val semantics: androidx.compose.foundation.lazy.layout.d?
      if (this.isEnabled) {
         semantics = androidx.compose.foundation.lazy.layout.d(this)
      } else {
         semantics = null
      }

      this.lazyLayoutSemantics = semantics
   }

   override fun applySemantics(receiver: SemanticsAction) {
      androidx.compose.ui.semantics.e.i(receiver)
      receiver.perform(androidx.compose.ui.semantics.c.M, this.scrollByAction)
      // Vertical reports the range under one semantics key; any other orientation uses a different
      // key.
      if (this.orientation == Orientation.Vertical) {
         receiver.perform(androidx.compose.ui.semantics.c.v, this.scrollAxisRange)
      } else {
         receiver.perform(androidx.compose.ui.semantics.c.u, this.scrollAxisRange)
      }

      val items = this.lazyLayoutSemantics
      // Present only when the node was enabled at the last initDelegates call.
      if (items != null) {
         receiver.perform(androidx.compose.ui.semantics.a.f, LabeledAction(null, items))
      }

      androidx.compose.ui.semantics.e.a(receiver, ScrollableNodeLambda(this, 2))
      // The scroll size is read from scrollState on every semantics pass, not cached.
      receiver.perform(androidx.compose.ui.semantics.c.f, this.scrollState.scrollSize())
   }
}
