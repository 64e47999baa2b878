/*
 * Contract for anything that can report a product id string.
 */
package unnamed;

public interface ProductIdProvider {
    String getProductId();
}
