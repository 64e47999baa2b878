/*
 * Shared singleton of a ChatMessageConverter subclass that adds no members, created once when the
 * class initialises.
 */
package unnamed;

public final class TypefaceHolder2 extends ChatMessageConverter {
   public static final TypefaceHolder2 INSTANCE;

   static {
      INSTANCE = new TypefaceHolder2();
   }
}
