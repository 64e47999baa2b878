/*
 * Single-method supplier returning a MutableOptionsConfig from get().
 */
package unnamed;

public interface ValueSupplier3 {

    MutableOptionsConfig get();
}
