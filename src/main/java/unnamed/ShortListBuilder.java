/*
 * Collects shorts in a growable array and builds a ShortArrayValue holding only the filled part.
 */
package unnamed;

import java.util.Arrays;

public final class ShortListBuilder extends PrimitiveArrayBuilder {
   public short[] values;
   public int size;

   @Override
   public int getPosition() {
      return this.size;
   }

   @Override
   public void ensureCapacity(int capacity) {
      if (this.values.length < capacity) {
         // Grows to at least double the length: length 4 asked for 5 grows to 8, and asked for 20
         // grows to 20.
         int newSize = this.values.length * 2;
         if (capacity < newSize) {
            capacity = newSize;
         }

         this.values = Arrays.copyOf(this.values, capacity);
      }

   }

   @Override
   public Object build() {
      // Copies only the first size entries, so spare capacity never reaches the result.
      short[] storage = Arrays.copyOf(this.values, this.size);
      return new ShortArrayValue(storage);
   }
}
