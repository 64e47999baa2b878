/*
 * Node of a concurrent doubly linked list whose next and prev links are read and swapped through
 * Unsafe, at field offsets looked up once in the static block. A next link holding
 * FlowUtils2.CLOSED marks the tail, and getNext reports it as null. remove splices a node's
 * nearest live neighbours together, skipping any that report isRemoved, and starts over when a
 * neighbour is removed mid-splice.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class LinkedNode {
   public static final int UNSET_STATE;
   public static final long NEXT_OFFSET;
   public static final long PREV_OFFSET;
   private volatile Object _next$volatile;
   private volatile Object _prev$volatile;

   static {
      try {
         UNSET_STATE = 0;
         Unsafe unsafe = UnsafeAccess.UNSAFE;
         // Offsets are looked up by field name, so renaming either volatile field makes class
         // loading fail; any failure is rethrown unchanged.
         NEXT_OFFSET = unsafe.objectFieldOffset(LinkedNode.class.getDeclaredField("_next$volatile"));
         PREV_OFFSET = unsafe.objectFieldOffset(LinkedNode.class.getDeclaredField("_prev$volatile"));
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   public LinkedNode(PointerSegment prev) {
      this._prev$volatile = prev;
   }

   public final void clearPrev() {
      UnsafeAccess.UNSAFE.putObjectVolatile(this, PREV_OFFSET, (Object)null);
   }

   public final LinkedNode getNext() {
      Object next = UnsafeAccess.UNSAFE.getObjectVolatile(this, NEXT_OFFSET);
      if (next == FlowUtils2.CLOSED) {
         return null;
      }

      return (LinkedNode)next;
   }

   public abstract boolean isRemoved();

   public final void remove() {
      // The tail, whose next is null or CLOSED, is never unlinked.
      if (this.getNext() == null) {
         return;
      }

      retry:
      while(true) {
         // Nearest predecessor that is not removed.
         LinkedNode prev;
         for(prev = (LinkedNode)UnsafeAccess.UNSAFE.getObjectVolatile(this, PREV_OFFSET); prev != null && prev.isRemoved(); prev = (LinkedNode)UnsafeAccess.UNSAFE.getObjectVolatile(prev, PREV_OFFSET)) {
         }

         // Nearest successor that is not removed, stopping at the tail.
         LinkedNode next = this.getNext();
         while(next.isRemoved()) {
            LinkedNode after = next.getNext();
            if (after == null) {
               break;
            }

            next = after;
         }

         while(true) {
            Object current = UnsafeAccess.UNSAFE.getObjectVolatile(next, PREV_OFFSET);
            // If next's prev link is already null it stays null rather than being pointed back at
            // prev.
            LinkedNode replacement = (LinkedNode)current == null ? null : prev;
            // A failed swap is retried while the field still holds current; if the field changed,
            // the outer loop reads it again.
            do {
               if (UnsafeAccess.UNSAFE.compareAndSwapObject(next, PREV_OFFSET, current, replacement)) {
                  if (prev != null) {
                     UnsafeAccess.UNSAFE.putObjectVolatile(prev, NEXT_OFFSET, next);
                  }

                  // Start over if either neighbour was removed meanwhile, unless next is the tail.
                  if (next.isRemoved() && next.getNext() != null || prev != null && prev.isRemoved()) {
                     continue retry;
                  }

                  return;
               }
            } while(UnsafeAccess.UNSAFE.getObjectVolatile(next, PREV_OFFSET) == current);
         }
      }
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
