/*
 * A VectorPath subtype with no state of its own, built either empty or from another VectorPath.
 */
package unnamed;

public final class ConfigCopy extends VectorPath {
   public ConfigCopy() {
   }

   public ConfigCopy(VectorPath from) {
      super(from);
   }
}
