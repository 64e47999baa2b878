/*
 * Tree node whose children form a doubly linked list. Each node keeps its parent, its first and
 * last child, and its previous and next sibling. append2 detaches a child through unlink, then
 * adds it at the end of this node's children, and unlink repairs the links of its neighbours or
 * its parent. Subclasses implement accept for visitors and may override getLabel, which toString
 * shows.
 */
package unnamed;

public abstract class LinkedNode2 {
   public LinkedNode2 parent = null;
   public LinkedNode2 firstChild = null;
   public LinkedNode2 lastChild = null;
   public LinkedNode2 prev = null;
   public LinkedNode2 next = null;

   public abstract void accept(NodeVisitor visitor);

   public final void append2(LinkedNode2 child) {
      // Unlinking first lets a node move between parents, or be appended again, without ending up
      // in two sibling lists.
      child.unlink();
      child.setParent(this);
      if (lastChild != null) {
         lastChild.next = child;
         child.prev = lastChild;
         lastChild = child;
      } else {
         firstChild = child;
         lastChild = child;
      }
   }

   public LinkedNode2 getParent() {
      return this.parent;
   }

   public void setParent(LinkedNode2 parent) {
      this.parent = parent;
   }

   public String getLabel() {
      return "";
   }

   @Override
   public String toString() {
      return getClass().getSimpleName() + "{" + getLabel() + "}";
   }

   /**
    * A node with no previous sibling is its parent's first child, so the parent's firstChild moves
    * to the next node. The same rule applies to lastChild at the other end.
    */
   public final void unlink() {
      if (this.prev != null) {
         this.prev.next = this.next;
      } else if (this.parent != null) {
         this.parent.firstChild = this.next;
      }

      if (this.next != null) {
         this.next.prev = this.prev;
      } else if (this.parent != null) {
         this.parent.lastChild = this.prev;
      }

      // Leaves the node detached, so a second unlink changes nothing.
      this.parent = null;
      this.next = null;
      this.prev = null;
   }
}
