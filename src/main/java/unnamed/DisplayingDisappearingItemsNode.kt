/*
 * Ties a DisappearingItemsAnimator to this modifier node's lifecycle and drawing. The animator
 * must be assigned before attach. It is cancelled on detach, and its disappearingItems list
 * decides whether draw passes through to the content.
 */
package unnamed

class DisplayingDisappearingItemsNode : ModifierNode(), RememberObserver {
   lateinit var animator: DisappearingItemsAnimator

   override fun onAttach() {
      // fails fast when no animator has been set
      this.animator
   }

   /**
    * Cancelling first and then clearing runningAnimation leaves the animator with no recorded
    * animation after detach.
    */
   override fun onDetach() {
      this.animator.cancel()
      this.animator.runningAnimation = null
   }

   /**
    * Two nodes are equal exactly when their animators are equal, matching hashCode, which also
    * reads only the animator. Both throw if the lateinit animator was never set.
    */
   override fun equals(other: Any?): Boolean {
      if (this === other) {
         return true
      } else if (other !is DisplayingDisappearingItemsNode) {
         return false
      } else {
         return this.animator == other.animator
      }
   }

   override fun hashCode(): Int {
      return this.animator.hashCode()
   }

   /**
    * Content is drawn only when the animator's disappearingItems list is empty.
    */
   override fun draw(scope: DelegatingDrawScope) {
      val items = this.animator.disappearingItems as java.util.ArrayList<*>
      if (!items.isEmpty()) {
         Failures.rejectItem(items.get(0))
         throw NullPointerException()
      } else {
         scope.drawContent()
      }
   }

   override fun toString(): String {
      return "DisplayingDisappearingItemsNode(animator=" + this.animator + ')'
   }
}
