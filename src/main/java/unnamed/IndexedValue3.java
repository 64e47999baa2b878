/*
 * Immutable pair of an integer index and a value.
 */
package unnamed;

public final class IndexedValue3 {
   public final int index;
   public final Value value;

   public IndexedValue3(int index, Value value) {
      this.index = index;
      this.value = value;
   }
}
