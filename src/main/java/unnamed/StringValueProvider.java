/*
 * Declares a single getValue returning a String. DependencyProvider2 passes one as the parameters
 * of its scope lookup.
 */
package unnamed;

public interface StringValueProvider {
    String getValue();
}
