/*
 * Abstract source holder; subclasses decide which ValueSource getSource returns.
 */
package unnamed;

public abstract class ValueSupplier {
    public abstract ValueSource getSource();
}
