/*
 * Holds one shared Params default, built by passing 1 to Params.
 */
package unnamed;

public abstract class Defaults5 {
   public static final Params DEFAULT = new Params(1);
}
