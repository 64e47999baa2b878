/*
 * Modifier element carrying a layout id string. create builds a LayoutIdNode holding the id, and
 * update copies the id onto an existing node. Equality and hashing depend only on the id.
 */
package unnamed

internal class LayoutIdElement(layoutId: String) : ModifierNodeElement() {
   val layoutId: String

   init {
      this.layoutId = layoutId
   }

   override fun equals(other: Any?): Boolean {
      if (this === other) {
         return true
      } else {
         val isEqual: Boolean
         if (other is LayoutIdElement) {
            isEqual = this.layoutId == other.layoutId
         } else {
            isEqual = false
         }

         return isEqual
      }
   }

   override fun hashCode(): Int {
      return this.layoutId.hashCode()
   }

   override fun create(): ModifierNode {
      val node = LayoutIdNode()
      node.layoutId = this.layoutId
      return node
   }

   /**
    * The cast assumes the node came from create; any other node type throws ClassCastException.
    */
   override fun update(node: ModifierNode) {
      (node as LayoutIdNode).layoutId = this.layoutId
   }

   override fun toString(): String {
      return "LayoutIdElement(layoutId=" + this.layoutId + ')'
   }
}
