/*
 * A sparse list over an Object array. set writes any index and grows the array as needed, size
 * counts filled slots rather than the highest index, and get goes through ArrayUtils2.getOrNull.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;

public final class ObjectArrayList extends AbstractList2 {
   public Object[] elements;
   public int count;

   @Override
   public int size() {
      return this.count;
   }

   @Override
   public void set(int index, ObjectElement element) {

      Object[] data = this.elements;
      // Capacity doubles until it exceeds index; length 4 with index 9 grows to 8, then 16.
      if (data.length <= index) {
         int capacity = data.length;
         do {
            capacity *= 2;
         } while (capacity <= index);

         data = Arrays.copyOf(this.elements, capacity);

         this.elements = data;
      }

      // Only a previously empty slot raises count, so overwriting an element leaves size
      // unchanged.
      if (data[index] == null) {
         ++this.count;
      }

      data[index] = element;
   }

   @Override
   public Object get(int index) {
      return ArrayUtils2.getOrNull(index, this.elements);
   }

   @Override
   public Iterator iterator() {
      return new ObjectArrayIterator(this);
   }

}
