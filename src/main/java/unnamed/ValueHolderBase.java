/*
 * Base class that keeps the Item it was built from in a final field for subclasses.
 */
package unnamed;

public abstract class ValueHolderBase {
   public final Item source;

   public ValueHolderBase(Item source) {
      this.source = source;
   }
}
