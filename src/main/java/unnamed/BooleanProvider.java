/*
 * Single-method source of a boxed Boolean value, read through getBoolean.
 */
package unnamed;

public interface BooleanProvider {
    Boolean getBoolean();
}
