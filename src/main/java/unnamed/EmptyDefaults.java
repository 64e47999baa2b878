/*
 * Shared singleton of a BaseDefaults subclass that adds no members; it is created once, when the
 * class initialises.
 */
package unnamed;

public final class EmptyDefaults extends BaseDefaults {
   public static final EmptyDefaults INSTANCE;

   static {
      INSTANCE = new EmptyDefaults();
   }
}
