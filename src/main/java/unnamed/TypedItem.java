/*
 * Contract for items that report their type as a SignatureBase.
 */
package unnamed;

public interface TypedItem {
    SignatureBase getType();
}
