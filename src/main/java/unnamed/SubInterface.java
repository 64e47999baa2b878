/*
 * Subtype of ParentInterface that adds no methods of its own.
 */
package unnamed;

public interface SubInterface extends ParentInterface {
}
