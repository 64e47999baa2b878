/*
 * Abstract base whose subclasses report their current active flag via isActive.
 */
package unnamed;

public abstract class ActivatableState {
    public abstract boolean isActive();
}
