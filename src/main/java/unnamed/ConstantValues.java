/*
 * Holds one shared StateFactory, created once when the class initializes.
 */
package unnamed;

public abstract class ConstantValues {
   public static final StateFactory value;

   static {
      final IndexedFactory factory = new IndexedFactory(23);
      value = new StateFactory(1, factory);
   }
}
