/*
 * Context element created with the given key, whose only own state is a mutable completed flag.
 */
package unnamed;

public final class ContinuationState extends kotlin.coroutines.a {
   public static final DialogResultKey SENTINEL = new DialogResultKey(15);
   public boolean completed;

   public ContinuationState(kotlin.coroutines.e key) {
      super(key);
   }
}
