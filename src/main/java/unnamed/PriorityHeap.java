/*
 * Keeps DelayedItem objects in an array-backed binary min-heap ordered by compareTo, with the
 * smallest item at index 0 and each item's index field equal to its slot. The element count lives
 * in a volatile int that is read and written through Unsafe at SIZE_OFFSET. add and removeAt also
 * attach or detach each item's heap link, and swap is the only step that moves items, updating
 * both indices.
 */
package unnamed;

import java.util.Arrays;

public abstract class PriorityHeap {
   public static final long SIZE_OFFSET;
   private volatile int _size$volatile;
   public DelayedItem[] heap;

   static {
      try {
         SIZE_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(PriorityHeap.class.getDeclaredField("_size$volatile"));
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public final void add(DelayedItem item) {
      // The cast requires the runtime object to be a DelayedItemQueue.
      item.setHeap((DelayedItemQueue)this);
      DelayedItem[] heap = this.heap;
      if (heap == null) {
         heap = new DelayedItem[4];
         this.heap = heap;
      } else if (this.size() >= heap.length) {
         // A full array is doubled, for example from 4 to 8 slots when a fifth item is added.
         heap = Arrays.copyOf(heap, this.size() * 2);
         this.heap = heap;
      }

      int size = this.size();
      // The count is raised before the slot is filled, so size() already includes the new item
      // during siftUp.
      UnsafeAccess.UNSAFE.putIntVolatile(this, SIZE_OFFSET, size + 1);
      heap[size] = item;
      item.index = size;
      this.siftUp(size);
   }

   public final int size() {
      return UnsafeAccess.UNSAFE.getIntVolatile(this, SIZE_OFFSET);
   }

   public final DelayedItem removeAt(int index) {
      DelayedItem[] heap = this.heap;
      // Lowering the count first makes size() the index of the last item; removing index 1 from 5
      // items sets the size to 4 and swaps slots 1 and 4.
      UnsafeAccess.UNSAFE.putIntVolatile(this, SIZE_OFFSET, this.size() - 1);
      restore: {
         if (index < this.size()) {
            // Move the last item into the freed slot, then sift it up or down
            this.swap(index, this.size());
            int parent = (index - 1) / 2;
            if (index > 0 && heap[index].compareTo(heap[parent]) < 0) {
               this.swap(index, parent);
               // The moved item now sits at parent, so climbing continues from there; otherwise it
               // sifts down in the loop below.
               this.siftUp(parent);
               break restore;
            }

            while (true) {
               int child = index * 2 + 1;
               if (child >= this.size()) {
                  break;
               }

               DelayedItem[] items = this.heap;
               int right = child + 1;
               if (right < this.size() && items[right].compareTo(items[child]) < 0) {
                  child = right;
               }

               if (items[index].compareTo(items[child]) <= 0) {
                  break;
               }

               this.swap(index, child);
               index = child;
            }
         }
      }

      // After the swap, or when the last item itself was removed, the removed item sits one past
      // the new end; its heap link, index and slot are cleared.
      DelayedItem removed = heap[this.size()];
      removed.setHeap(null);
      removed.index = -1;
      heap[this.size()] = null;
      return removed;
   }

   public final void siftUp(int index) {
      int parent;
      for (; index > 0; index = parent) {
         DelayedItem[] heap = this.heap;
         parent = (index - 1) / 2;
         if (heap[parent].compareTo(heap[index]) <= 0) {
            break;
         }

         this.swap(index, parent);
      }
   }

   public final void swap(int first, int second) {
      DelayedItem[] heap = this.heap;
      DelayedItem secondItem = heap[second];
      DelayedItem firstItem = heap[first];
      heap[first] = secondItem;
      heap[second] = firstItem;
      secondItem.index = first;
      firstItem.index = second;
   }

   // Rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
