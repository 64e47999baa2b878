/*
 * Abstract holder of a DEFAULT_FLAGS constant of 0, whose class initialization constructs a
 * ThreadLocal without storing it.
 */
package unnamed;

public abstract class ThreadLocalHolder2 {
   public static final int DEFAULT_FLAGS = 0;

   static {
      new ThreadLocal<>();
   }
}
