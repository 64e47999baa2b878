/*
 * Declares a single accessor that returns a NodeParent result.
 */
package unnamed;

public interface ResultProvider2 {
    NodeParent getResult();
}
