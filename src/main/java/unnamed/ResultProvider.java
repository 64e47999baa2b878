/*
 * Exposes a result as a Flow2 value returned by getResult.
 */
package unnamed;

public interface ResultProvider {
    Flow2 getResult();
}
