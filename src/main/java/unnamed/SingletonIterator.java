/*
 * Yields the stored value once; after that hasNext is false and next throws
 * NoSuchElementException.
 */
package unnamed;

public final class SingletonIterator extends BaseIterator {
   /**
    * False by default; the first next sets it to true.
    */
   public boolean consumed;
   public final Object value;

   public SingletonIterator(Object value) {
      super(0);
      this.value = value;
   }

   @Override
   public final boolean hasNext() {
      return !this.consumed;
   }

   @Override
   public final Object next() {
      if (!this.consumed) {
         this.consumed = true;
         return this.value;
      } else {
         ExceptionThrowers.throwNoSuchElement();
         return null;
      }
   }
}
