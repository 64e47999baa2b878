/*
 * Singleton TextUnits subclass with no members of its own; INSTANCE is created once in the static
 * initializer.
 */
package unnamed;

public final class DefaultTypeface extends TextUnits {

   public static final DefaultTypeface INSTANCE;


   static {
      DefaultTypeface instance = new DefaultTypeface();
      INSTANCE = instance;
   }
}
