/*
 * Creates and updates a StylusHoverIconNode using the shared UiHelpers.sharedBuffer icon and an
 * optional touch bounds expansion. update changes the node's icon only when it differs from the
 * shared one, then always overwrites the expansion. Equality and hashing depend only on the
 * expansion, with null hashing as 0.
 */
package unnamed

class StylusHoverIconModifierElement(touchBoundsExpansion: TouchBoundsExpansion?) :
   ModifierNodeElement() {
   val touchBoundsExpansion: TouchBoundsExpansion?

   init {
      this.touchBoundsExpansion = touchBoundsExpansion
   }

   override fun create(): ModifierNode {
      return StylusHoverIconNode(UiHelpers.sharedBuffer, this.touchBoundsExpansion)
   }

   /**
    * d0 is reassigned only when it differs from the shared icon. T0 is then called only in that
    * case and only when e0 is true. c0 is assigned every time.
    */
   override fun update(node: ModifierNode) {
      val hoverNode = node as StylusHoverIconNode
      val icon = UiHelpers.sharedBuffer
      if (hoverNode.d0 != icon) {
         hoverNode.d0 = icon
         if (hoverNode.e0) {
            hoverNode.T0()
         }
      }

      hoverNode.c0 = this.touchBoundsExpansion
   }

   override fun equals(other: Any?): Boolean {
      if (this === other) {
         return true
      } else {
         val isEqual: Boolean
         if (other is StylusHoverIconModifierElement) {
            // the icon is fixed, so only the bounds expansion can differ
            val icon = UiHelpers.sharedBuffer
            isEqual = icon.equals(icon) && this.touchBoundsExpansion == other.touchBoundsExpansion
         } else {
            isEqual = false
         }

         return isEqual
      }
   }

   /**
    * The first term is computed from constants alone, so only the expansion's hash, or 0 for null,
    * varies between elements, in line with equals.
    */
   override fun hashCode(): Int {
      val iconHash: Int = CommonUtils.mixHash(1022 * 31, false, 31)
      val expansion: TouchBoundsExpansion? = this.touchBoundsExpansion
      val expansionHash: Int
      if (expansion != null) {
         expansionHash = expansion.hashCode()
      } else {
         expansionHash = 0
      }

      return iconHash + expansionHash
   }

   /**
    * overrideDescendants=false is fixed text here; no field holds it.
    */
   override fun toString(): String {
      return "StylusHoverIconModifierElement(icon=" + UiHelpers.sharedBuffer + ", overrideDescendants=false, touchBoundsExpansion=" + this.touchBoundsExpansion + ')'
   }
}
