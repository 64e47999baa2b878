/*
 * Growable array-backed list of nullable objects. items is the backing array, and size counts the
 * leading slots in use, so only indices below size hold elements. Inserts grow the array through
 * ensureCapacity and shift the tail right with copyInto. Removals shift it left and null the slots
 * they free. asList lazily creates one ObjectArrayListView and caches it. Indices are not
 * validated here, so callers must pass 0..size for inserts and 0 until size for removals.
 */
package unnamed

import java.util.RandomAccess

class ObjectList(var items: Array<Any?>) : RandomAccess {
   /**
    * Number of live elements; items.size is only the capacity.
    */
   var size: Int = 0

   var listView: ObjectArrayListView? = null

   /**
    * Shifts items[index until size] one slot right before storing. E.g. with size 3 and index 1,
    * elements 1..2 move to 2..3, then slot 1 is written.
    */
   fun insert(index: Int, element: Any?) {
      val size = this.size + 1
      if (this.items.size < size) {
         this.ensureCapacity(size)
      }

      val items = this.items
      if (index != this.size) {
         items.copyInto(items, index + 1, index, this.size)
      }

      items[index] = element
      this.size++
   }

   /**
    * Appends at slot size, growing first when the array is full.
    */
   fun add(element: Any?) {
      val size = this.size + 1
      if (this.items.size < size) {
         this.ensureCapacity(size)
      }

      this.items[this.size++] = element
   }

   /**
    * Opens a gap of list.size at index, then copies the other list's first listSize slots into it.
    * An empty list changes nothing.
    */
   fun insertList(index: Int, list: ObjectList) {
      val listSize = list.size
      if (listSize != 0) {
         val size = this.size + listSize
         if (this.items.size < size) {
            this.ensureCapacity(size)
         }

         val dest = this.items
         if (index != this.size) {
            dest.copyInto(dest, index + listSize, index, this.size)
         }

         list.items.copyInto(dest, index, 0, listSize)
         this.size += listSize
      }
   }

   /**
    * Same shift as insertList, but the gap is filled from a List by position. E.g. inserting 2
    * items at index 0 of a 3-element list moves old slots 0..2 to 2..4.
    */
   fun insertAll(index: Int, list: List<*>) {
      if (!list.isEmpty()) {
         val listSize = list.size
         val size = this.size + listSize
         if (this.items.size < size) {
            this.ensureCapacity(size)
         }

         val dest = this.items
         if (index != this.size) {
            dest.copyInto(dest, index + listSize, index, this.size)
         }

         val count = list.size

         for (i in 0..<count) {
            dest[i + index] = list.get(i)
         }

         this.size += listSize
      }
   }

   /**
    * Collection variant: returns false without change when empty. Otherwise it fills the gap in
    * iteration order and returns true.
    */
   fun insertAll(index: Int, collection: Collection<*>): Boolean {
      if (collection.isEmpty()) {
         return false
      } else {
         val collectionSize = collection.size
         val size = this.size + collectionSize
         if (this.items.size < size) {
            this.ensureCapacity(size)
         }

         val dest = this.items
         if (index != this.size) {
            dest.copyInto(dest, index + collectionSize, index, this.size)
         }

         collection.forEachIndexed { i, item ->
            dest[i + index] = item
         }

         this.size += collectionSize
         return true
      }
   }

   /**
    * The view is created on the first call, and the same instance is returned on later calls.
    */
   fun asList(): MutableList<Any?> {
      var listView = this.listView
      if (listView == null) {
         listView = ObjectArrayListView(this, 1)
         this.listView = listView
      }

      return listView
   }

   /**
    * Nulls each live slot, keeping the capacity, then resets size to 0.
    */
   fun clear() {
      val dest = this.items

      for (i in 0..<this.size) {
         dest[i] = null
      }

      this.size = 0
   }

   /**
    * Compares with ==, so a null argument matches a null element.
    */
   fun contains(element: Any?): Boolean {
      for (i in 0..<this.size) {
         if (this.items[i] == element) {
            return true
         }
      }

      return false
   }

   /**
    * Returns the first matching index, or -1 when none of the live elements match.
    */
   fun indexOf(element: Any?): Int {
      for (i in 0..<this.size) {
         if (element == this.items[i]) {
            return i
         }
      }

      return -1
   }

   /**
    * Removes only the first occurrence and returns false when the element is absent.
    */
   fun remove(element: Any?): Boolean {
      val index = this.indexOf(element)
      return if (index < 0) false else {
         this.removeAt(index)
         true
      }
   }

   /**
    * Shifts later elements left by one and nulls the old last slot; removing the last element
    * skips the copy. E.g. with size 4 and index 1, slots 2..3 move to 1..2, slot 3 becomes null,
    * and size becomes 3.
    */
   fun removeAt(index: Int): Any? {
      val dest = this.items
      val removed = dest[index]
      if (index != this.size - 1) {
         dest.copyInto(dest, index, index + 1, this.size)
      }

      this.size--
      dest[this.size] = null
      return removed
   }

   /**
    * Removes the half-open range [from, to) and does nothing when to <= from. E.g. with size 5,
    * from 1 and to 3, slots 3..4 move to 1..2, newSize is 3, and slots 3 and 4 are nulled.
    */
   fun removeRange(from: Int, to: Int) {
      if (to > from) {
         if (to < this.size) {
            val items = this.items
            items.copyInto(items, from, to, this.size)
         }

         val newSize = this.size - (to - from)
         val last = this.size - 1
         // Nulls slots newSize..last inclusive, the positions left behind by the shift.
         if (newSize <= last) {
            var i = newSize

            while (true) {
               this.items[i] = null
               if (i == last) {
                  break
               }

               i++
            }
         }

         this.size = newSize
      }
   }

   /**
    * Always allocates a new array of max(minCapacity, twice the current capacity) and copies every
    * old slot. E.g. capacity 4 with minCapacity 5 gives 8. A zero-length array doubles to 0, so
    * minCapacity alone decides the size.
    */
   fun ensureCapacity(minCapacity: Int) {
      val oldItems = this.items
      val newMaxSize = Math.max(minCapacity, oldItems.size * 2)
      val newItems = arrayOfNulls<Any>(newMaxSize)
      oldItems.copyInto(newItems, 0, 0, oldItems.size)
      this.items = newItems
   }
}
