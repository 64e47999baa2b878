/*
 * Supplies an untyped value through getValue, which callers must cast.
 */
package unnamed;

public interface ValueHolder2 {
    Object getValue();
}
